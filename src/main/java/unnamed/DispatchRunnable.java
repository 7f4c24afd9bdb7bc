/*
 * One Runnable class stands for many posted tasks. The int mode picks a branch in run, and that
 * branch casts target, argument and extra to the types it expects. Pass-through branches hand the
 * three objects to a static helper. The other branches work inline: they refresh a tracked period
 * queue, forward load events and errors, update a chip amount, build a buddy context menu or show
 * an invitation toast. Pairing a mode with objects of other types fails with ClassCastException
 * only when the task runs, not when it is built.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.inmobi.media.L7;
import com.inmobi.media.Ob;
import com.inmobi.media.R7;
import com.inmobi.media.Sb;
import com.inmobi.media.T1;
import com.inmobi.media.Z1;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Map;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run; 5, 6 and 14 return without work, and every value not named by a
     * case, including negatives, goes to the default helper.
     */
    public final int mode;

    /**
     * Its type depends on mode; each branch casts it before use, as it does argument and extra.
     */
    public final Object target;

    public final Object argument;

    public final Object extra;

    /**
     * Nothing is checked at construction; the three objects are only cast once run reaches the
     * mode's branch.
     */
    public DispatchRunnable(Object target, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        int mode = this.mode;
        Object extra = this.extra;
        Object argument = this.argument;
        switch (mode) {
            // Modes 0–4, 7, 10, 11, 13, 15–17, 19, 22–28 pass the three fields unchanged to one
            // static helper.
            case 0:
                InternalFullscreenAd.i((InternalFullscreenAd) target, (Activity) argument, (InternalFullscreenAdPresentListener) extra);
                break;
            case 1:
                InternalGAMAd.b((InternalGAMAd) target, (Context) argument, (InternalLoadListener) extra);
                break;
            case 2:
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) target, (Activity) argument, (InternalGAMFullscreenAdPresentListener) extra);
                break;
            case 3:
                L7.a((L7) target, (R7) argument, (ViewGroup) extra);
                break;
            case 4:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) argument, (String) extra);
                break;
            case 5:
                // This step belongs to the served AppLovin SDK, which runs it itself; its internals
                // differ in the served version and offer no public entry, and nothing here posts it.
                return;
            case 6:
                // This step belongs to the served AppLovin SDK, which runs it itself; its internals
                // differ in the served version and offer no public entry, and nothing here posts it.
                return;
            case 7:
                io.bidmachine.media3.exoplayer.c.a((io.bidmachine.media3.exoplayer.c) target, (PeriodQueueSource) argument, (MediaSource.MediaPeriodId) extra);
                break;
            case 8:
                // Mode 8 rebuilds the tracked period queue from the source's period list. It
                // copies the list and, when the list is non-empty, takes element 0 as the playing
                // period and extra as the reading period. It fills currentPeriod if still null,
                // then refreshes the tracker from the player's state.
                QueueUpdateHandler queueUpdateHandler = (QueueUpdateHandler) target;
                PeriodQueueSource periodQueueSource = (PeriodQueueSource) argument;
                // Null check on the handler; a null target throws NullPointerException here.
                queueUpdateHandler.getClass();
                PeriodList periods = periodQueueSource.periodList();
                EventCollector eventCollector = queueUpdateHandler.collector;
                PlayerHandle player = eventCollector.player;
                // Player and tracker are null-checked before the queue is touched, so a missing
                // one leaves the tracker unchanged.
                player.getClass();
                PeriodQueueTracker tracker = eventCollector.queueTracker;
                tracker.getClass();
                tracker.queue = PeriodQueue.copyOf(periods);
                // With an empty list only the queue is replaced; the playing and reading periods
                // keep their earlier values.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    PeriodId periodId = (PeriodId) extra;
                    // extra must be a non-null period id, but only when the list is non-empty.
                    periodId.getClass();
                    tracker.readingPeriod = periodId;
                }
                // An existing currentPeriod is kept; it is computed only when absent, from the
                // player, the new queue, the playing period and the timeline period.
                if ((PeriodId) tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (PeriodQueue) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.timelinePeriod);
                }
                // Runs for empty and non-empty lists alike, with the player's current state.
                tracker.update(player.getState());
                break;
            case 9:
                // Mode 9 forwards one load event: window index and period id come from target, the
                // listener is argument and the event data is extra.
                EventWindow eventWindow = (EventWindow) target;
                int windowIndex = eventWindow.windowIndex;
                ((LoadEventListener) argument).onEvent(windowIndex, (PeriodId) eventWindow.periodId, (LoadEventData) extra);
                break;
            case 10:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) extra);
                break;
            case 11:
                MediaSourceList.a.b((MediaSourceList.a) target, (Pair) argument, (Exception) extra);
                break;
            case 12:
                // Mode 12 reads argument as a pair of window index and period id, and reports
                // extra as a load error to the EventCollector reached through target's second slot
                // and its listener.
                Pair pair = (Pair) argument;
                ((EventCollector) ((ListenerHolder) ((MultiTypeHolder) target).second).listener).reportLoadError((Integer) pair.first, (PeriodId) pair.second, (Exception) extra);
                break;
            case 13:
                Ob.c((String) target, (Map) argument, (Sb) extra);
                break;
            case 14:
                // This step belongs to the served facebook-core, which runs it itself; its internals
                // differ in the served version and offer no public entry, and nothing here posts it.
                return;
            case 15:
                PlayerView.c.b((PlayerView.c) target, (SurfaceView) argument, (Runnable) extra);
                break;
            case 16:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) argument, (String) extra);
                break;
            case 17:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (SourceInfo) argument, (Timeline) extra);
                break;
            case 18:
                // Mode 18 reacts to a single key: only totalchips sets the amount from extra,
                // which must then be a Long; any other key, or null, does nothing.
                SuperJackpotActivity superJackpotActivity = (SuperJackpotActivity) target;
                superJackpotActivity.getClass();
                if ("totalchips".equals((String) argument)) {
                    superJackpotActivity.setChipsAmount((Long) extra);
                    break;
                }
                break;
            case 19:
                TpatSender.b((TpatSender) target, (String) argument, (String) extra);
                break;
            case 20:
                // Mode 20 builds a context menu for one buddy: argument is the buddy and extra the
                // action keys. Nothing happens unless isStartedNotFinishing returns true.
                DialogOwner dialogOwner = (DialogOwner) target;
                BaseAppServiceActivity baseAppServiceActivity = (BaseAppServiceActivity) dialogOwner.activity;
                if (baseAppServiceActivity.isStartedNotFinishing()) {
                    ArrayList items = new ArrayList();
                    // extra must be a non-null String array; its order sets the item order.
                    for (String actionKey : (String[]) extra) {
                        int profileLabel = R.string.buddies_ctx_menu_profile;
                        // Each of the six known keys becomes an item only when isActionAvailable
                        // allows it for this buddy; unknown keys and refused actions give null and
                        // are dropped. Example: keys profile, foo, open_chat with only open_chat
                        // allowed give a one-item menu.
                        DialogItem dialogItem = "profile".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("profile", 0, baseAppServiceActivity.getString(profileLabel), 17) : null : "where_is_playing".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("where_is_playing", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_where_is_playing), 17) : null : "invite_to_table".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("invite_to_table", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_invite_to_table), 17) : null : "remove_from_friends".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("remove_from_friends", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_remove_from_friends), 17) : null : "add_to_friends".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("add_to_friends", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_add_to_friends), 17) : null : "open_chat".equals(actionKey) ? DialogOwner.isActionAvailable((BuddyEntry) argument, actionKey) ? new DialogItem("open_chat", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_open_chat), 17) : null : null;
                        if (dialogItem != null) {
                            items.add(dialogItem);
                        }
                    }
                    // The same CardPair is the fragment's constructor argument and its click
                    // listener.
                    CardPair cardPair = new CardPair(dialogOwner, (BuddyEntry) argument, false, 18);
                    ListDialogFragment listDialogFragment = new ListDialogFragment(cardPair);
                    listDialogFragment.listener = cardPair;
                    listDialogFragment.items = items;
                    String title = ((BuddyEntry) argument).getDisplayName();
                    listDialogFragment.title = title;
                    // The title is stored on the fragment and also pushed to its dialog when one
                    // already exists.
                    Dialog dialog = listDialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.setTitle(title);
                    }
                    // Shown through the activity's framework FragmentManager under a fixed tag.
                    listDialogFragment.show(baseAppServiceActivity.getFragmentManager(), "users_list_context_menu");
                }
                break;
            case 21:
                // Mode 21 shows a toast for an invitation result: the success text when the
                // operation code is OK, otherwise the error text with the server's message; the
                // user name from extra fills both.
                DialogOwner inviteOwner = (DialogOwner) target;
                inviteOwner.getClass();
                IInvitationResponse invitationResponse = (IInvitationResponse) argument;
                OperationInfo operationInfo = ((InvitationResponseProto) invitationResponse.message).operationInfo;
                String userName = (String) extra;
                BaseAppServiceActivity inviteActivity = (BaseAppServiceActivity) inviteOwner.activity;
                AppUtils.makeStyledToast(inviteActivity, operationInfo.code == ResultCode.OK ? inviteActivity.getString(R.string.invite_user_to_table_success, userName) : inviteActivity.getString(R.string.invite_user_to_table_error, userName, operationInfo.errorMessage), 1).show();
                break;
            case 22:
                // extra goes on uncast, so any object is accepted; target must be the
                // DelegatingFuture defined in this document.
                Util.e((DelegatingFuture) target, (Runnable) argument, extra);
                break;
            case 23:
                // Here the DelegatingFuture comes as argument, with the source future as target
                // and the transformer as extra.
                Util.d((FutureSource) target, (DelegatingFuture) argument, (ResultTransformer) extra);
                break;
            case 24:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) extra);
                break;
            case 25:
                VungleWebClient.d((VungleWebClient) target, (WebView) argument, (String) extra);
                break;
            case 26:
                VungleWebClient.c((VungleWebClient) target, (Handler) argument, (WebView) extra);
                break;
            case 27:
                com.unity3d.services.core.webview.WebView.a((com.unity3d.services.core.webview.WebView) target, (String) argument, (ValueCallback) extra);
                break;
            case 28:
                Z1.a((T1) target, (Z1) argument, (Handler) extra);
                break;
            default:
                // Reached by every mode above 28 and every negative mode, with target cast to a
                // and both other objects cast to String.
                a.m((a) target, (String) argument, (String) extra);
                break;
        }
    }
}
