/*
 * Banner form of ViewAd: for a banner request it builds the ad object around the network adapter's
 * banner implementation and sizes it from the request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public final class BannerViewAd extends ViewAd<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams> {

    public BannerViewAd(@NonNull Context context) {
        super(context, AdsType.Banner);
    }

    @Override
    public ViewAdObject<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams> createAdObject(
            @NonNull ContextProvider contextProvider,
            @NonNull BannerRequest adRequest,
            @NonNull NetworkAdapter networkAdapter,
            @NonNull AdObjectParams adObjectParams,
            @NonNull AdProcessCallback callback
    ) {
        // When the adapter supplies no banner implementation, null is returned at once and no ad
        // object is built.
        UnifiedBannerAd unifiedAd = networkAdapter.createBanner();
        if (unifiedAd == null) {
            return null;
        }
        ViewAdObject<BannerRequest, UnifiedBannerAd, UnifiedBannerAdRequestParams> adObject =
                new ViewAdObject<>(contextProvider, callback, adRequest, adObjectParams, unifiedAd);
        // The ad object's dimensions are copied from the request's BannerSize, so a size of 320 by
        // 50 gives width 320 and height 50.
        BannerSize size = adRequest.getSize();
        adObject.setWidth(size.width);
        adObject.setHeight(size.height);
        return adObject;
    }
}
