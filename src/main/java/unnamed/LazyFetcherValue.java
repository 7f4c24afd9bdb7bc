package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * kind 0 fetches through BidMachineFetcher.b and every other value through a. Each get call
 * fetches again, and nothing is cached here.
 */
public final class LazyFetcherValue implements LazyValue {

    public final int kind;
    public final AdRequest request;

    public LazyFetcherValue(AdRequest adRequest, int i) {
        kind = i;
        request = adRequest;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 0: return BidMachineFetcher.b(request);
            default: return BidMachineFetcher.a(request);
        }
    }

}
