// Stand-in for io.bidmachine.utils.BMError (the BidMachine ad SDK, not served): only the members
// the bundled code calls.
package io.bidmachine.utils;

public class BMError {
}
