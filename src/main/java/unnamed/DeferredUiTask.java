/*
 * A deferred UI action. Its constructor fixes one of five modes together with a target and a
 * payload, which run casts back for that mode. The two mini-game modes run the payload Runnable
 * only if the fragment accepts it. The two ad modes append banner fragments to the host's pager
 * adapter and notify the host fragment. The tournament mode stores the info on its holder and
 * refreshes the game header.
 */
package unnamed;

import android.os.Binder;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.List;

public final class DeferredUiTask extends AbstractUiTask {

    private static final int MODE_BLACKJACK = 0;
    private static final int MODE_HIGH_LOW = 1;
    private static final int MODE_ADS_LOAD_COMPLETE = 2;
    private static final int MODE_ADS_ADD_BANNER = 3;
    private static final int MODE_TOURNAMENT = 4;

    /**
     * Set only by the constructors, to values 0 through 4, so run's default branch is reached only
     * in tournament mode.
     */
    public final int mode;
    public final Binder target;
    public final Object extra;

    @Override
    public final void run() {
        switch (mode) {
            case MODE_HIGH_LOW:
                // If the fragment cannot handle the event, it is dropped rather than kept for
                // later.
                if (fragment.canHandleRunnable()) {
                    ((Runnable) extra).run();
                }
                break;
            case MODE_BLACKJACK:
                if (fragment.canHandleRunnable()) {
                    ((Runnable) extra).run();
                }
                break;
            // The banner is wrapped in a new BannerFragment and appended after the existing pages.
            case MODE_ADS_ADD_BANNER: {
                AdsHost adsHost = (AdsHost) target;
                HomeAdsPagerAdapter pagerAdapter = adsHost.pagerAdapter;
                ArrayList fragments = pagerAdapter.fragments;
                HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment bannerFragment = new HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment(0);
                bannerFragment.banner = (IHomeAdsBanner) extra;
                fragments.add(bannerFragment);
                pagerAdapter.notifyDataSetChanged();
                adsHost.fragment.notifyBannerAdded();
                break;
            }
            case MODE_ADS_LOAD_COMPLETE: {
                // An empty list adds nothing and only reports that loading is done. Otherwise each
                // banner is appended and notified on its own before the single
                // notifyBannersLoaded.
                List<IHomeAdsBanner> adsBannerList = (List<IHomeAdsBanner>) extra;
                AdsHost adsHost = (AdsHost) target;
                for (IHomeAdsBanner banner : adsBannerList) {
                    HomeAdsPagerAdapter pagerAdapter = adsHost.pagerAdapter;
                    ArrayList fragments = pagerAdapter.fragments;
                    HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment bannerFragment = new HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment(0);
                    bannerFragment.banner = banner;
                    fragments.add(bannerFragment);
                    pagerAdapter.notifyDataSetChanged();
                    adsHost.fragment.notifyBannerAdded();
                }
                adsHost.fragment.notifyBannersLoaded();
                break;
            }
            default: {
                ITournamentInfo tournamentInfo = (ITournamentInfo) extra;
                TournamentInfoHolder tournamentHost = (TournamentInfoHolder) target;
                tournamentHost.tournamentInfo = tournamentInfo;
                ((TPGameFragment) tournamentHost.fragment).updateHeaderTexts();
                break;
            }
        }
    }

    // the byte parameter only selects this overload
    public DeferredUiTask(MiniGameEventsListenerStub listener, Runnable event, byte value) {
        // listener.fragment must be a HighLowMiniGameFragment here or the cast throws; the
        // Blackjack constructor below needs its own fragment type in the same way.
        super((HighLowMiniGameFragment) listener.fragment);
        this.mode = MODE_HIGH_LOW;
        this.target = listener;
        this.extra = event;
    }

    public DeferredUiTask(MiniGameEventsListenerStub listener, Runnable event) {
        super((BlackjackMiniGameFragment) listener.fragment);
        this.mode = MODE_BLACKJACK;
        this.target = listener;
        this.extra = event;
    }

    public DeferredUiTask(AdsHost adsHost, IHomeAdsBanner banner) {
        super(adsHost.fragment);
        this.mode = MODE_ADS_ADD_BANNER;
        this.target = adsHost;
        this.extra = banner;
    }

    public DeferredUiTask(AdsHost adsHost, List adsBannerList) {
        super(adsHost.fragment);
        this.mode = MODE_ADS_LOAD_COMPLETE;
        this.target = adsHost;
        this.extra = adsBannerList;
    }

    public DeferredUiTask(TournamentInfoHolder tournamentHost, ITournamentInfo tournamentInfo) {
        super((TPGameFragment) tournamentHost.fragment);
        this.mode = MODE_TOURNAMENT;
        this.target = tournamentHost;
        this.extra = tournamentInfo;
    }
}
