package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * The lobby ads pager's callback at the ads service: banners arrive on a binder thread and are
 * added to the pager on the UI thread (DeferredUiTask).
 */
public final class AdsHost extends Binder implements IAdsCallback {
    public final HomeAdsFragment fragment;
    public final HomeAdsPagerAdapter pagerAdapter;

    public AdsHost(HomeAdsFragment fragment, HomeAdsPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onBannerAdded(IHomeAdsBanner banner) {
        fragment.runOnActivityThread(new DeferredUiTask(this, banner));
    }

    @Override
    public final void onBannersLoaded(List<IHomeAdsBanner> banners) {
        fragment.runOnActivityThread(new DeferredUiTask(this, (List) banners));
    }
}
