package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per process: the ad networks (providers and their integrations), the user's consent status,
 * the resumed screen the ads may show on, and the rewarded-video placements with their listeners.
 * Ad work runs on the worker thread. The ad SDKs are stand-ins that answer "no fill".
 */
public final class AdsConsentManager {

    public static final int STATUS_UNKNOWN = 0;

    /** Ad work off the main thread. */
    public static final class Worker {
        public final HandlerThread thread;
        public final Handler handler;

        Worker() {
            thread = new HandlerThread("AdsWorker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /** A rewarded-video placement: the bonus the user gets for watching it. */
    public static final class VideoInfo {
        public final String videoType;
        public int bonus;
        /** Videos of this placement that still pay a bonus; the server tells it with the bonus. */
        public int remaining;

        public VideoInfo(String videoType) {
            this.videoType = videoType;
        }
    }

    public static volatile AdsConsentManager instance;

    public final Context context;
    public final Worker worker = new Worker();
    /** Consent listeners (AdsConsentListener). */
    public final ArrayList listeners = new ArrayList();
    /** Ad providers (AdProvider) and network integrations (AdsNetworkIntegration). */
    public final ArrayList providers = new ArrayList();
    public final ArrayList integrations = new ArrayList();
    public int status = STATUS_UNKNOWN;
    /** The screen ads may show on: set while a bound activity is resumed. */
    public volatile BaseAppServiceActivity activity;
    public volatile boolean resumed;
    public final HashMap<String, VideoInfo> videoInfos = new HashMap<String, VideoInfo>();
    public final HashMap<String, CopyOnWriteArrayList<Object>> videoListeners = new HashMap<String, CopyOnWriteArrayList<Object>>();
    /** Set while a rewarded-video show request waits for its answer; a second one is refused. */
    public volatile boolean requestInProgress;
    /** The rewarded ads by placement; each RewardedAdManager puts itself here. */
    public final HashMap<String, RewardedAdManager> rewardedAds = new HashMap<String, RewardedAdManager>();

    public AdsConsentManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdsConsentManager getInstance(Context context) {
        AdsConsentManager m = instance;
        if (m == null) {
            synchronized (AdsConsentManager.class) {
                if (instance == null) {
                    instance = new AdsConsentManager(context);
                }
                m = instance;
            }
        }
        return m;
    }

    /** A bound activity came to the front: ads and consent forms show on it from now on. */
    public final void updateActivity(BaseAppServiceActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
    }

    /** The placement's info; an unknown placement gives no bonus until the server tells one. */
    public final synchronized VideoInfo getVideoInfo(String videoType) {
        VideoInfo info = videoInfos.get(videoType);
        if (info == null) {
            info = new VideoInfo(videoType);
            videoInfos.put(videoType, info);
        }
        return info;
    }

    /**
     * Ends the current show request: the flag is cleared first, so the callback may start the
     * next request, then the callback learns whether the video was shown.
     */
    public final void deliverResult(ValueConsumer callback, boolean shown) {
        requestInProgress = false;
        callback.accept(Boolean.valueOf(shown));
    }

    /** Whether the placement's rewarded video is loaded and can be shown now. */
    public final boolean isVideoReady(String placement) {
        RewardedAdManager ad;
        synchronized (this) {
            ad = rewardedAds.get(placement);
        }
        return ad != null && ad.rewardedAd.isReady();
    }

    /**
     * Shows the placement's video on the activity if it is loaded, and answers whether it did; the
     * activity is told of the reward (RewardTask) and closes.
     */
    public final boolean showIfReady(RewardedVideoActivity activity, String placement) {
        if (!isVideoReady(placement)) {
            return false;
        }
        RewardedAdManager ad;
        synchronized (this) {
            ad = rewardedAds.get(placement);
        }
        ad.videoActivity = activity;
        ad.rewardedAd.showAd(placement, activity);
        return true;
    }

    /** Listeners are kept per placement (video type). */
    public final synchronized void addListener(String videoType, Object listener) {
        CopyOnWriteArrayList<Object> list = videoListeners.get(videoType);
        if (list == null) {
            list = new CopyOnWriteArrayList<Object>();
            videoListeners.put(videoType, list);
        }
        list.addIfAbsent(listener);
    }

    public final synchronized void removeListener(String videoType, Object listener) {
        CopyOnWriteArrayList<Object> list = videoListeners.get(videoType);
        if (list != null) {
            list.remove(listener);
        }
    }
}
