// Stand-in for io.bidmachine.NetworkAdUnit (the BidMachine ad SDK, not served): only the members
// the bundled code calls.
package io.bidmachine;

public class NetworkAdUnit {
}
