/*
 * A lazy value that, on each read, calls one of two static AdRequest methods with the stored
 * request and inner lazy value. The method is chosen by kind_.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.utils.lazy.LazyValue;

public final class AdRequestLazyValue implements LazyValue {
    public final int kind_;
    public final LazyValue lazyValue;
    public final AdRequest request;

    public AdRequestLazyValue(AdRequest adRequest, LazyValue lazyValue2, int i) {
        this.kind_ = i;
        this.request = adRequest;
        this.lazyValue = lazyValue2;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Kind 0 goes to h. Every other kind, not only 1, goes to g.
        switch (this.kind_) {
            case 0:
                return AdRequest.h(this.request, this.lazyValue);
            default:
                return AdRequest.g(this.request, this.lazyValue);
        }
    }
}
