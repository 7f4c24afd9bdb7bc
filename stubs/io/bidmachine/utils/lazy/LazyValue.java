// Stand-in for io.bidmachine.utils.lazy.LazyValue (the BidMachine ad SDK, not served): only the
// members the bundled code calls.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
