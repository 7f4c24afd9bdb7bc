// Stand-in for io.bidmachine.AdsFormat, from the BidMachine ad SDK (not served): only the
// members the bundled code calls; they do nothing and answer empty.
package io.bidmachine;

public class AdsFormat {
}
