// Stand-in for io.bidmachine.util.appintents.IntentUtilsKt, from the BidMachine ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.util.appintents;

public class IntentUtilsKt {
}
