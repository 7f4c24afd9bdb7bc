// Stand-in for io.bidmachine.InitializationCallback from the BidMachine ad SDK (not served); only
// the members the bundled code calls.
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
