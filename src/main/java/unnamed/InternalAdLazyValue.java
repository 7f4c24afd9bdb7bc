/*
 * Defers one of two static InternalAd computations over a stored ad and estimated price until get
 * is called.
 */
package unnamed;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

public final class InternalAdLazyValue implements LazyValue {
    public final int mode;
    public final InternalAd ad;
    public final Waterfall.Result.EstimatedPrice price;

    public InternalAdLazyValue(InternalAd internalAd, Waterfall.Result.EstimatedPrice estimatedPrice, int i) {
        this.mode = i;
        this.ad = internalAd;
        this.price = estimatedPrice;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Mode 0 selects b; every other value selects d, so no mode value is rejected.
        switch (this.mode) {
            case 0:
                return InternalAd.b(this.ad, this.price);
            default:
                return InternalAd.d(this.ad, this.price);
        }
    }
}
