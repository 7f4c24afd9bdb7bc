/*
 * Packs one deferred call into a Runnable: a task id plus five Object slots, which run() casts to
 * whatever types the chosen call needs. Ids 0 and 2 to 6 forward the slots to static helpers in
 * other libraries; id 1 is handled here, releasing an audio track and updating the shared release
 * counter of AudioTrackSink; any other id takes the default branch. Because the slots are untyped,
 * a mismatch between id and arguments surfaces as a ClassCastException only when run() executes.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.facebook.internal.security.OidcSecurityUtil;
import com.inmobi.media.T1;
import com.inmobi.media.Y1;
import com.inmobi.media.Z1;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

import io.bidmachine.media3.common.util.ConditionVariable;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    /**
     * Slot names fit only some tasks; the casts in run() show that handler also carries a String,
     * a PathProvider, a FrameLayout or a mediation object.
     */
    public final Object handler;
    public final Object listener;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes task 5 and fills the slots in the order run() reads them for that task.
     */
    public TaskRunnable2(PersonalizeApiClient personalizeApiClient, String str, PersonalizeRequest personalizeRequest, Handler handler, PersonalizeApiClient.OnCompleteListener onCompleteListener) {
        this.taskId = 5;
        this.target = personalizeApiClient;
        this.arg1 = str;
        this.arg2 = personalizeRequest;
        this.handler = handler;
        this.listener = onCompleteListener;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                Object obj = this.handler;
                DefaultAudioSink.a((AudioTrack) this.target, (AudioSink.Listener) this.arg1, (Handler) obj, (AudioSink.AudioTrackConfig) this.arg2, (ConditionVariable) this.listener);
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.target;
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.arg1;
                Handler handler = (Handler) this.handler;
                AudioTrackSettings settings = (AudioTrackSettings) this.arg2;
                ReleaseSignal releaseSignal = (ReleaseSignal) this.listener;
                // The finally block runs even if flush or release throws, so the notification, the
                // signal and the counter update happen on every path.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Notifies only when a listener exists and the handler's looper thread is
                    // alive, so nothing is queued for a thread that has ended.
                    if (taggedWrapper != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable2(11, taggedWrapper, settings));
                    }
                    releaseSignal.open();
                    // The counter is shared under releaseLock, and the release that brings it to 0
                    // shuts the executor down and clears it; e.g. two releases in flight leave 1
                    // after the first and stop the executor after the second.
                    synchronized (AudioTrackSink.releaseLock) {
                        int i = AudioTrackSink.pendingReleaseCount - 1;
                        AudioTrackSink.pendingReleaseCount = i;
                        if (i == 0) {
                            AudioTrackSink.releaseExecutor.shutdown();
                            AudioTrackSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                MediationServiceImpl.c((MediationServiceImpl) this.target, (com.applovin.impl.w2) this.arg1, (com.applovin.impl.mediation.g) this.handler, (Activity) this.arg2, (com.applovin.impl.mediation.ads.a.a) this.listener);
                return;
            case 3:
                Object obj2 = this.handler;
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) this.target, (AdPayload) this.arg1, (PathProvider) obj2, (Downloader) this.arg2, (VungleThreadPoolExecutor) this.listener);
                return;
            case 4:
                OidcSecurityUtil.a((URL) this.target, (ObjectHolder) this.arg1, (String) this.handler, (ReentrantLock) this.arg2, (Condition) this.listener);
                return;
            case 5:
                PersonalizeApiClient.b((PersonalizeApiClient) this.target, (String) this.arg1, (PersonalizeRequest) this.arg2, (Handler) this.handler, (PersonalizeApiClient.OnCompleteListener) this.listener);
                return;
            case 6:
                Object obj3 = this.arg2;
                Y1.a((Y1) this.target, (T1) this.arg1, (Handler) this.handler, (Z1) obj3, (WebView) this.listener);
                return;
            default:
                com.applovin.impl.a1.i((com.applovin.impl.a1) this.target, (View) this.arg1, (FrameLayout) this.handler, (ViewTreeObserver) this.arg2, (LayoutListener) this.listener);
                return;
        }
    }

    /**
     * Argument order differs from slot order: the third argument fills handler and the fourth
     * fills arg2, so callers pass target, arg1, handler, arg2, listener, id.
     */
    public TaskRunnable2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.taskId = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj4;
        this.handler = obj3;
        this.listener = obj5;
    }
}
