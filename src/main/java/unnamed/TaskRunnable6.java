/*
 * Packs one deferred call into a Runnable: a kind code plus three untyped values (target, firstArg
 * and secondArg). run() casts these back to the types the chosen branch needs and then makes the
 * matching call. Whoever builds an instance must pair the kind with values of exactly those types,
 * or run() throws ClassCastException when it executes. Most branches only forward to a static
 * helper, while kinds 2, 16, 21–23 and 25–27 carry their own logic for game requests, non-fatal
 * error events, emoji font loading, intent handling, push tokens, chat messages, invitation toasts
 * and purchase checks. The two typed constructors fix the kind to 16 or 8.
 */
package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import unnamed.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.protobuf.micro.MessageMicro;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.inmobi.media.C0;
import com.my.tracker.campaign.CampaignService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.VideoFrameProcessingException;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;
import io.bidmachine.media3.exoplayer.video.VideoSink;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable6 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and every other value,
     * negative ones included, reaches the default InternalAd branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The two arguments are not always passed on in field order: kind 5 passes secondArg (the ad)
     * before firstArg (the listener), and kind 24 also passes secondArg first.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 0 passes a product info request and its product list to d.c on the target. secondArg
     * must be an ArrayList here, not just any List.
     */
    private void runDeliverProductInfo() {
        final ProductInfoReq request = (ProductInfoReq) firstArg;
        final ArrayList approvedProducts = (ArrayList) secondArg;
        com.my.tracker.obfuscated.d.c((com.my.tracker.obfuscated.d) target, request, approvedProducts);
    }

    /**
     * Kind 1 counterpart: passes a ProductInfoResult and a plain List to d.b on the same target
     * type.
     */
    private void runDeliverProductResult() {
        final ProductInfoResult result = (ProductInfoResult) firstArg;
        final List approvedProducts = (List) secondArg;
        com.my.tracker.obfuscated.d.b((com.my.tracker.obfuscated.d) target, result, approvedProducts);
    }

    @Override
    public final void run() {
        // Every case either returns or breaks, and nothing follows the switch, so each branch is
        // the whole of run().
        switch (kind) {
            case 0:
                runDeliverProductInfo();
                return;
            case 1:
                runDeliverProductResult();
                return;
            case 2:
                // Kind 2: firstArg is the game service and secondArg the request Bundle, which is
                // sent with a fixed 0 as the middle argument.
                TableGameService gameService = (TableGameService) firstArg;
                Bundle requestData = (Bundle) secondArg;
                CellCheckListener holder = (CellCheckListener) target;
                // getClass() throws NullPointerException right away if the target is null, before
                // the remote call is tried.
                holder.getClass();
                try {

                    // The table id comes from the holder's panel game. A RemoteException is
                    // logged as a warning.
                    gameService.sendBundle(requestData,  0, holder.panel.fragment.tableId);

                } catch (RemoteException e) {
                    Log.w("TaskRunnable6", "Can't send request bundle to game service", e);
                }
                break;
            case 3:
                // Kind 3 passes the ad media period and its IOException unchanged to
                // AdsMediaSource.b.b.
                final AdsMediaSource.b adEventListener = (AdsMediaSource.b) target;
                final MediaSource.MediaPeriodId adMediaPeriodId = (MediaSource.MediaPeriodId) firstArg;
                final IOException exception = (IOException) secondArg;
                AdsMediaSource.b.b(adEventListener, adMediaPeriodId, exception);
                return;
            case 4:
                // Kind 4: target here is an error reason constant, not an object to act on; it is
                // paired with a message and a log entry.
                final Sdk.SDKError.Reason reason = (Sdk.SDKError.Reason) target;
                final String errorMessage = (String) firstArg;
                final LogEntry logEntry = (LogEntry) secondArg;
                AnalyticsClient.c(reason, errorMessage, logEntry);
                return;
            case 5:
                // Kind 5 reorders the values: the ad from secondArg comes before the listener from
                // firstArg in the call to g.
                final AppLovinAdServiceImpl adServiceImpl = (AppLovinAdServiceImpl) target;
                final AppLovinAdLoadListener listener = (AppLovinAdLoadListener) firstArg;
                final AppLovinAd ad = (AppLovinAd) secondArg;
                AppLovinAdServiceImpl.g(adServiceImpl, ad, listener);
                return;
            case 6:
                // Kind 6 keeps field order: the service, then the error, then the listener.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) target, (AppLovinError) firstArg, (AppLovinAdLoadListener) secondArg);
                return;
            case 7:
                // Kind 7 passes a download request and its listener to AssetDownloader.a with the
                // downloader as target.
                final AssetDownloader assetDownloader = (AssetDownloader) target;
                final DownloadRequest lastRequest = (DownloadRequest) firstArg;
                final AssetDownloadListener downloadListener = (AssetDownloadListener) secondArg;
                AssetDownloader.a(assetDownloader, lastRequest, downloadListener);
                return;
            case 8:
                // Kind 8 reads the data held by the retained fragment and delivers it through the
                // activity's onLoadFinished for the given loader.
                final Object resultData = ((AsyncTaskLoaderHelper.DataRetainedFragment) secondArg).data;
                ((LoaderManager.LoaderCallbacks) (BaseAppServiceActivity) target).onLoadFinished((Loader) firstArg, resultData);
                return;
            case 9:
                // Kind 9 passes the input format and its DecoderReuseEvaluation to the audio event
                // dispatcher.
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) target, (Format) firstArg, (DecoderReuseEvaluation) secondArg);
                return;
            case 10:
                // Kind 10 reports a failed asset download: the request and its DownloadError, with
                // the loader as target.
                final BaseAdLoader adLoader = (BaseAdLoader) target;
                final DownloadRequest downloadRequest = (DownloadRequest) firstArg;
                final AssetDownloadListener.DownloadError exception2 = (AssetDownloadListener.DownloadError) secondArg;
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) adLoader, (DownloadRequest) downloadRequest, (AssetDownloadListener.DownloadError) exception2);
                return;
            case 11:
                // Kind 11 hands a Handler and a Runnable to the measurer's static a.
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) target, (Handler) firstArg, (Runnable) secondArg);
                return;
            case 12:
                // Kind 12 passes two Kotlin function values, one taking no argument and one taking
                // one, to C0.a.
                final C0 c0 = (C0) target;
                final Function0 function0 = (Function0) firstArg;
                final Function1 function1 = (Function1) secondArg;
                C0.a((C0) c0, (Function0) function0, (Function1) function1);
                return;
            case 13:
                // Kind 13 passes a String and a DispatchRunnable to CampaignService.a.
                CampaignService.a((CampaignService) target, (String) firstArg, (DispatchRunnable) secondArg);
                return;
            case 14:
                // Kinds 14 and 15 use the same target and listener types: 14 passes on a new
                // VideoSize, and 15 passes on a VideoFrameProcessingException.
                final CompositingVideoSinkProvider.e videoSinkListener = (CompositingVideoSinkProvider.e) target;
                final VideoSink.Listener listener2 = (VideoSink.Listener) firstArg;
                final VideoSize videoSize = (VideoSize) secondArg;
                CompositingVideoSinkProvider.e.a((CompositingVideoSinkProvider.e) videoSinkListener, (VideoSink.Listener) listener2, (VideoSize) videoSize);
                return;
            case 15:
                final CompositingVideoSinkProvider.e sinkListener = (CompositingVideoSinkProvider.e) target;
                final VideoSink.Listener listener3 = (VideoSink.Listener) firstArg;
                final VideoFrameProcessingException exception3 = (VideoFrameProcessingException) secondArg;
                CompositingVideoSinkProvider.e.c((CompositingVideoSinkProvider.e) sinkListener, (VideoSink.Listener) listener3, (VideoFrameProcessingException) exception3);
                return;
            case 16:
                // Kind 16 records firstArg as a non-fatal error against the thread running this
                // Runnable. Nothing is written while the controller's exception handler exists and
                // its handlingException flag is set.
                final CrashController controller = ((CrashReporter) target).controller;
                final Thread currentThread = Thread.currentThread();
                controller.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                final CrashExceptionHandler currentSession = controller.exceptionHandler;
                if (currentSession == null || !currentSession.handlingException.get()) {
                    // Event time is whole seconds, truncated: 12,345 ms gives 12.
                    final long eventTime = currentTimeMillis / 1000L;
                    final String session = controller.getCurrentSessionId();
                    // With no open session the event is dropped after a warning, and nothing is
                    // persisted.
                    if (session == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    }
                    else {
                        final NonFatalEventInfo eventInfo = new NonFatalEventInfo(session, eventTime, (Map) Collections.EMPTY_MAP);
                        final SessionEventRecorder recorder = controller.eventRecorder;
                        recorder.getClass();
                        final String string = "Persisting non-fatal event for session ".concat(session);
                        // Level 2 is Log.VERBOSE, so this message is only logged when verbose
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", string, null);
                        }
                        // Persisted as type "error" with the session and time built above. The
                        // thread recorded is the current one, which need not be the one that
                        // threw.
                        recorder.persistEvent((Throwable) firstArg, currentThread, "error", eventInfo, false);
                        return;
                    }
                    break;
                }
                break;
            case 17:
                final D0 d0 = (D0) target;
                final PluginErrorDetails pluginErrorDetails = (PluginErrorDetails) firstArg;
                final String s = (String) secondArg;
                D0.a((D0) d0, (PluginErrorDetails) pluginErrorDetails, (String) s);
                return;
            case 18:
                final DefaultAdLoader defaultAdLoader = (DefaultAdLoader) target;
                final Placement placement = (Placement) firstArg;
                final Response response = (Response) secondArg;
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) defaultAdLoader, (Placement) placement, (Response) response);
                return;
            case 19:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) firstArg, (Exception) secondArg);
                return;
            case 20:
                // Kind 20 hands secondArg to the failure listener together with the pending
                // request's code and tag.
                final PendingRequest pendingRequest = (PendingRequest) target;
                final FailureListener failureListener = (FailureListener) firstArg;
                final Exception e2 = (Exception) secondArg;
                failureListener.onFailure(pendingRequest.requestCode, pendingRequest.tag, e2);
                return;
            case 21:
                final TaggedWrapper taggedWrapper = (TaggedWrapper) target;
                final MetadataRepoCallback apiClient = (MetadataRepoCallback) firstArg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) secondArg;
                taggedWrapper.getClass();
                // Kind 21 covers all failures in one catch: finding no font config, setting the
                // executor or starting the load. That includes the RuntimeException below for a
                // missing provider. The catch reports the error to the callback and shuts the
                // executor down.
                try {
                    final FontConfig fontConfig = EmojiConfigFinder.findFontConfig((Context) taggedWrapper.value);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontMetadataSource metadataSource = (FontMetadataSource) fontConfig.metadataSource;
                    // The executor is assigned under the source's lock, and this happens before
                    // load() is called.
                    synchronized (metadataSource.lock) {
                        metadataSource.executor = threadPoolExecutor;
                    }
                    ((MetadataSource) fontConfig.metadataSource).load(new FontLoadCallback(apiClient, threadPoolExecutor));
                }
                catch (Throwable t) {
                    apiClient.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 22:
                // Kind 22 runs the intent through the service and then completes the task.
                final EnhancedIntentService enhancedIntentService = (EnhancedIntentService) target;
                final Intent intent = (Intent) firstArg;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) secondArg;
                final int b = unnamed.EnhancedIntentService.b;
                enhancedIntentService.getClass();
                try {
                    enhancedIntentService.handleIntent(intent);
                }
                finally {
                    // setResult(null) runs in finally, so the task completes even when
                    // handleIntent throws; that exception still leaves run().
                    taskCompletionSource.setResult(null);
                }
                return;
            case 23:
                final UserProfileInterface userProfileInterface = (UserProfileInterface) target;
                final String token = (String) firstArg;
                final Context context = (Context) secondArg;
                try {
                    // Kind 23 saves the token locally only after the server accepts it. A false
                    // result logs a warning, and a RemoteException is ignored; in both cases
                    // saveToken is not called.
                    if (userProfileInterface.sendPushToken(token)) {
                        FcmTokenStore.saveToken(context, token);
                        Log.d("z03", "FCM registration token updated");
                        return;
                    }
                    Log.w("z03", "Can't send FCM registration token to server");
                    return;
                }
                catch (RemoteException ex) {}
                break;
            case 24:
                // Kind 24 passes secondArg (the ads format) before firstArg.
                GAMLoader.a.a((GAMLoader.a) target, (AdsFormat) secondArg, (GAMLoader.b) firstArg);
                return;
            case 25:
                final GameFragment gameFragment = (GameFragment) target;
                final FriendsService friendsService = (FriendsService) firstArg;
                final String contactsChangedPayload = (String) secondArg;
                final int[][] states = GameFragment.placeIndexes;
                gameFragment.getClass();
                try {
                    // Kind 25 sends the payload to the fragment's roster contact; a
                    // RemoteException is only logged at debug level with the contactJid.
                    friendsService.sendMessage(gameFragment.rosterContact.contactJid, contactsChangedPayload);
                }
                catch (RemoteException ex2) {
                    Log.d("AppServiceFragment", "Can't send message to contact: " + gameFragment.rosterContact.contactJid, (Throwable) ex2);
                }
                break;
            case 26:
                final IInvitationResponse response2 = (IInvitationResponse) target;
                final Activity activity = (Activity) firstArg;
                final String str = (String) secondArg;
                final int[][] stateTable = GameFragment.placeIndexes;
                final OperationInfo operationInfo = ((InvitationResponseProto) response2.message).operationInfo;
                // Kind 26 shows an invitation toast. Code OK gives the success text with the
                // invited name str; any other code gives the error text with the name and the
                // server's errorMessage.
                AppUtils.makeStyledToast(activity, (operationInfo.code != ResultCode.OK) ? activity.getString(R.string.invite_user_to_table_error, new Object[] { str, operationInfo.errorMessage }) : activity.getString(R.string.invite_user_to_table_success, new Object[] { str }), 1).show();
                break;
            case 27:
                final GooglePlayPaymentSystem googlePlayPaymentSystem = (GooglePlayPaymentSystem) target;
                final IPaymentService paymentService = (IPaymentService) secondArg;
                final List list = (List) firstArg;
                googlePlayPaymentSystem.getClass();
                // Collects the purchases the server reports as DECLINED or PROCESSED, ready for
                // consumption.
                final ArrayList list2 = new ArrayList<>();
                final Iterator<Purchase> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final Purchase purchase = iterator.next();
                    // Only purchases whose state equals 1 are checked; all others are skipped
                    // without a server call.
                    if (purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    final ArrayList payDataParams = GooglePlayPaymentSystem.createPayDataParams(purchase);
                    try {
                        // Only the first entry of the built parameter list is sent, with 0 and
                        // "googleplay" as the other arguments.
                        final ProtoParcelable protoParcelable = paymentService.checkOrder(0L, "googleplay", (IPaymentDataParameters) payDataParams.get(0));
                        if (protoParcelable == null) {
                            continue;
                        }
                        final MessageMicro message = protoParcelable.message;
                        final PaymentResultCode resultCode = ((CheckOrderResponseProto) message).result.resultCode;
                        // A purchase is skipped when the code is OK but the order is in any other
                        // state, or for any result code other than OK and ORDER_NOT_FOUND. A null
                        // response or a RemoteException skips it too. ORDER_NOT_FOUND starts a
                        // purchase on the server.
                        if (resultCode == PaymentResultCode.OK) {
                            final OrderState orderState = ((CheckOrderResponseProto) message).orderState;
                            if (orderState != OrderState.DECLINED && orderState != OrderState.PROCESSED) {
                                continue;
                            }
                            Log.d("bp3", "Order for " + purchase.getSkus() + " is " + orderState + ", adding it to consume list...");
                            list2.add(purchase);
                        }
                        else {
                            if (resultCode != PaymentResultCode.ORDER_NOT_FOUND) {
                                continue;
                            }
                            Log.d("bp3", "Order not found for " + purchase.getSkus() + ", buying this content on server");
                            googlePlayPaymentSystem.buyContentOnServer(purchase);
                        }
                    }
                    catch (RemoteException ex3) {}
                }
                // Example: three purchases, one with a state other than 1, one PROCESSED and one
                // not found. One purchase is bought on the server, and a list of one is posted as
                // a kind 3 DispatchingRunnable on the payment system's handler; an empty list
                // posts nothing.
                if (!list2.isEmpty()) {
                    googlePlayPaymentSystem.handler.post(new DispatchingRunnable(3, googlePlayPaymentSystem, list2));
                    return;
                }
                break;
            case 28:
                // Kind 28 passes a String and an Executable to IntentUtilsKt.a with a Context as
                // target.
                IntentUtilsKt.a((Context) target, (String) firstArg, (Executable) secondArg);
                return;
            default:
                // Any other kind passes a Context and an InternalLoadListener to InternalAd.e.
                InternalAd.e((InternalAd) target, (Context) firstArg, (InternalLoadListener) secondArg);
                return;
        }
    }

    /**
     * Builds a kind 16 task that reports throwable through the reporter's controller; secondArg is
     * set to an empty map.
     */
    public TaskRunnable6(CrashReporter reporter, Throwable throwable) {
        kind = 16;
        final Map<String, String> emptyMap = Collections.EMPTY_MAP;
        this.target = reporter;
        this.firstArg = throwable;
        this.secondArg = emptyMap;
    }

    /**
     * General constructor: the caller picks the kind and must supply values of the types run()
     * casts to for it.
     */
    public TaskRunnable6(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds a kind 8 task. loaderCallbacks must be a BaseAppServiceActivity, or the cast throws
     * ClassCastException here rather than later in run().
     */
    public TaskRunnable6(LoaderManager.LoaderCallbacks loaderCallbacks, Loader loader, AsyncTaskLoaderHelper.DataRetainedFragment dataRetainedFragment) {
        kind = 8;
        target = (BaseAppServiceActivity) loaderCallbacks;
        firstArg = loader;
        secondArg = dataRetainedFragment;
    }
}
