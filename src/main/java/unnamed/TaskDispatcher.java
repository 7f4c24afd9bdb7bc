/*
 * Runs one of 29 deferred tasks, chosen by taskId, on up to four objects stored when the task is
 * created. The constructors put their arguments into the fields first, second, third and fourth in
 * different orders, so each call site can pass arguments in its own order. run() switches on
 * taskId and casts each field back to the type that branch needs. Most branches only hand the
 * fields to a static helper in a fixed order. Cases 1, 2, 5, 6, 13 and 21 have their own logic:
 * listener registration, showing a rewarded video, scheduling an event, loading an image, an
 * indexed callback and writing session metadata files. Any throwable from a branch reaches the
 * caller unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import unnamed.MediationServiceImpl;
import unnamed.MaxFullscreenAdImpl;
import unnamed.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import unnamed.ViewOnClickListener;
import com.google.android.gms.common.images.ImageManager;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.A7;
import com.inmobi.media.L4;
import com.inmobi.media.Oc;
import com.inmobi.media.Pc;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;

import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.iab.mraid.MraidPlacementType;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

// Runnable that performs one of several deferred tasks, selected by taskId.
public final class TaskDispatcher implements Runnable {
   /**
    * Selects the branch in run(). Values 0 to 28 have their own case, and any other value,
    * negative ones included, runs the default branch.
    */
   public final int taskId;
   /**
    * The meaning of each of these four slots depends on taskId. In case 5, for example, first
    * holds the scheduler, second the target, third the callback and fourth the event.
    */
   public final Object second;
   public final Object fourth;
   public final Object third;
   public final Object first;

   /**
    * Fixes taskId at 9 and fills the slots exactly as case 9 reads them: adapter goes to second,
    * json to fourth, listener to third and text to first.
    */
   public TaskDispatcher(IronSourceNativeAdAdapter adapter, JSONObject json, NativeAdSmashListener listener, String text) {
      this.taskId = 9;
      this.second = adapter;
      this.fourth = json;
      this.third = listener;
      this.first = text;
   }

   @Override
   public final void run() {
      // The whole switch sits in a try so that checked exceptions from the helpers can pass out of
      // run(), which cannot declare them, through sneakyThrow.
      try {
         switch (this.taskId) {
            case 0: {
               JSONObject json = (JSONObject) this.fourth;
               String text = (String) this.second;
               // Passes the slots in the order first, third, fourth, second, which is the layout
               // the constructor taking a String, an A7, a JSONObject and a String produces.
               A7.a((String) this.first, (A7) this.third, json, text);
               return;
            }
            case 1: {
               AdsConsentManager controller = (AdsConsentManager) this.second;
               RewardedVideoListener listener = (RewardedVideoListener) this.third;
               String placement = (String) this.first;
               // The activity slot may be null. That case is handled by the fallback below.
               BaseAppServiceActivity activity = (RewardedVideoActivity) this.fourth;
               // The listener is added before the post below, so the posted task already finds it
               // among the placement's listeners.
               controller.addListener(placement, listener);
               // Posting to the worker's handler runs the follow-up task later on that handler's
               // thread, not inside this run() call.
               controller.worker.handler.post(new BinaryTaskRunnable(4, controller, placement));
               // If the passed activity is null or its created flag is false, the controller's
               // current activity is used instead. If that one is also null, updateActivity is
               // skipped.
               if (activity == null || !activity.created) {
                  activity = controller.activity;
               }

               if (activity != null) {
                  controller.updateActivity(activity);
               }
               return;
            }
            case 2: {
               AdsConsentManager controller = (AdsConsentManager) this.second;
               // A request already in progress makes this branch report false straight away,
               // without touching the placement.
               boolean busy = controller.requestInProgress;
               ValueConsumer callback = (ValueConsumer) this.fourth;
               if (!busy) {
                  // The flag is set before any other step, so another run of this task that reads
                  // it as true reports false.
                  controller.requestInProgress = true;
                  String placement = (String) this.first;
                  // A placement with zero or fewer remaining views reports false without trying to
                  // show anything.
                  if (controller.getVideoInfo(placement).remaining > 0) {
                     RewardedVideoActivity activity = (RewardedVideoActivity) this.third;
                     if (controller.showIfReady(activity, placement)) {
                        controller.deliverResult(callback, true);
                     } else if (!activity.isStartedNotFinishing()) {
                        controller.deliverResult(callback, false);
                     } else {
                        // The dialog's action wraps a TaggedRunnable with code 1 that carries the
                        // controller, activity and placement.
                        DialogBuilder dialog = new DialogBuilder(activity.getFragmentManager(), new DialogAction(activity, new TaggedRunnable(controller, activity, placement, 1), 3), null);
                        dialog.cancelable = Boolean.FALSE;
                        // The dismiss handler carries the controller and callback, so the callback
                        // is also reachable when the dialog is dismissed.
                        dialog.dismissHandler = new ObjectHolder(5, controller, callback);
                        dialog.show();
                     }
                  } else {
                     controller.deliverResult(callback, false);
                  }
               } else {
                  controller.deliverResult(callback, false);
               }
               return;
            }
            case 3: {
               BaseAdLoader$assetDownloadListener$1 downloadListener = (BaseAdLoader$assetDownloadListener$1) this.second;
               // The file, listener, request and loader go to the static helper in that order.
               BaseAdLoader$assetDownloadListener$1.a((File) this.first, downloadListener, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
               return;
            }
            case 4: {
               String text = (String) this.second;
               PluginErrorDetails details = (PluginErrorDetails) this.fourth;
               // The third slot is passed first, then the two Strings in the order first, second,
               // then the error details.
               D0.a((D0) this.third, (String) this.first, text, details);
               return;
            }
            case 5: {
               TransportTarget target = (TransportTarget) this.second;
               String backendName = target.backendName;
               com.google.android.datatransport.TransportScheduleCallback callback = (com.google.android.datatransport.TransportScheduleCallback) this.third;
               EventPayload event = (EventPayload) this.fourth;
               EventScheduler scheduler = (EventScheduler) this.first;
               Logger logger = EventScheduler.LOGGER;

               try {
                  // The backend is looked up by the name the target carries.
                  TransportBackend backend = scheduler.backendRegistry.get(backendName);
                  // An unregistered name is logged, and the callback gets an
                  // IllegalArgumentException. For backendName "x" the message reads "Transport
                  // backend 'x' is not registered".
                  if (backend == null) {
                     String message = "Transport backend '" + backendName + "' is not registered";
                     logger.warning(message);
                     callback.onSchedule(new IllegalArgumentException(message));
                  } else {
                     // The backend decorates the event before it is queued. A backend of another
                     // class would throw ClassCastException here, and the catch below hands that
                     // exception to the callback.
                     EventPayload decorated = ((DefaultBackend) backend).decorate(event);
                     WorkExecutor executor = scheduler.executor;
                     TaggedRunnable task = new TaggedRunnable(scheduler, target, decorated, 4);
                     ((GuardedWorkExecutor) executor).runGuarded(task);
                     // A null argument tells the callback that runGuarded returned without
                     // throwing.
                     callback.onSchedule(null);
                  }
               } catch (Exception ex) {
                  logger.warning("Error scheduling event " + ex.getMessage());
                  callback.onSchedule(ex);
               }
               return;
            }
            case 6: {
               // The Drawable array and latch supplied by this task's creator are handed to the
               // listener, and ImageManager.loadImage reports the image at the fourth slot's URI
               // to that listener.
               DrawableLatchListener listener = new DrawableLatchListener((Drawable[]) this.second, (CountDownLatch) this.third);
               ((ImageManager) this.first).loadImage(listener, (Uri) this.fourth);
               return;
            }
            case 7: {
               ImageView imageView = (ImageView) this.third;
               Uri uri = (Uri) this.fourth;
               // The second slot, the String, the ImageView and the URI go to the static helper in
               // that order.
               ImageViewUtils.d((com.applovin.impl.sdk.j) this.second, (String) this.first, imageView, uri);
               return;
            }
            case 8: {
               String text = (String) this.first;
               JSONObject json = (JSONObject) this.fourth;
               // The context, the initialization listener, the String and the JSON go to the
               // static helper in that order.
               InMobiSdk.a((Context) this.second, (SdkInitializationListener) this.third, text, json);
               return;
            }
            case 9:
               IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.second, (JSONObject) this.fourth, (NativeAdSmashListener) this.third, (String) this.first);
               return;
            case 10:
               // Here the native ad is in first and the data in second. Other cases keep their
               // main object in a different slot, depending on which constructor built the task.
               LevelPlayNativeAd.b((LevelPlayNativeAd) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third, (AdInfo) this.fourth);
               return;
            case 11:
               MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.first, (Activity) this.second, (Context) this.third, (com.applovin.impl.mediation.d.b) this.fourth);
               return;
            case 12:
               // Unlike case 11, the ad object comes from third. This matches the constructor that
               // puts value1 in third and the two Strings in first and second.
               MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.third, (String) this.first, (String) this.second, (Activity) this.fourth);
               return;
            case 13: {
               // The index is read from the source when run() executes, not when the task is
               // built.
               int index = ((IndexSource) this.first).index;
               Object receiver = this.second;
               ItemExtra extra = (ItemExtra) this.fourth;
               ((IndexedReceiver) receiver).handle(index, (ItemState) this.third, extra);
               return;
            }
            case 14:
               MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaSource.MediaPeriodId) this.third, (MediaLoadData) this.fourth);
               return;
            case 15: {
               Long value = (Long) this.third;
               // The Long in third is passed as the third argument, after the service and the
               // second slot.
               MediationServiceImpl.b((MediationServiceImpl) this.first, (com.applovin.impl.w2) this.second, value, (MaxAdListener) this.fourth);
               return;
            }
            case 16:
               // Three Files and the payload are passed in slot order. Case 17 uses the same
               // layout with a download error and a request in the first two slots.
               MraidJsLoader$downloadJs$1$2.b((File) this.first, (File) this.second, (AdPayload) this.third, (File) this.fourth);
               return;
            case 17:
               MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError) this.first, (DownloadRequest) this.second, (AdPayload) this.third, (File) this.fourth);
               return;
            case 18: {
               Pc pc = (Pc) this.third;
               L4 l4 = (L4) this.fourth;
               // The second slot is cast to AdConfig, third to Pc and fourth to L4, and all go to
               // the helper after first.
               Oc.b((com.inmobi.media.h) this.first, (AdConfig) this.second, pc, l4);
               return;
            }
            case 19:
               // Case 19 passes the request with the String from first. Case 20 passes it with a
               // PersonalizeResponse from fourth, and the client and listener sit in different
               // slots in the two cases.
               PersonalizeApiClient.a((PersonalizeApiClient) this.second, (PersonalizeApiClient.OnCompleteListener) this.third, (PersonalizeRequest) this.fourth, (String) this.first);
               return;
            case 20: {
               PersonalizeResponse response = (PersonalizeResponse) this.fourth;
               PersonalizeApiClient.c((PersonalizeApiClient) this.first, (PersonalizeApiClient.OnCompleteListener) this.second, (PersonalizeRequest) this.third, response);
               return;
            }
            case 21: {
               SessionUserState state = (SessionUserState) this.second;
               String reference = (String) ((AtomicMarkableReference) state.userId).getReference();
               String sessionId = (String) this.first;
               SessionMetadataWriter store = (SessionMetadataWriter) state.metadataStore;
               // The user-data file is written only when a user id is set. A null reference leaves
               // any existing file as it is.
               if (reference != null) {
                  String userId = (String) ((AtomicMarkableReference) state.userId).getReference();
                  File userFile = store.files.getSessionFile(sessionId, "user-data");
                  BufferedWriter userWriter = null;
                  try {
                     // For user id "abc" the content written is {"userId":"abc"}.
                     JSONObject json = new UserIdJson();
                     json.put("userId", userId);
                     String content = json.toString();
                     // FileOutputStream replaces whatever the session's user-data file held
                     // before.
                     userWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile), SessionMetadataWriter.CHARSET));
                     userWriter.write(content);
                     userWriter.flush();
                  } catch (Exception ex) {
                     Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex);
                  } finally {
                     // The close step runs on both the success path and the failure path.
                     CloseUtils.closeOrLog(userWriter, "Failed to close user metadata file.");
                  }
               }

               Map keyValues = (Map) this.third;
               // An empty key-value map skips writeKeyValues entirely.
               if (!keyValues.isEmpty()) {
                  store.writeKeyValues(sessionId, keyValues, false);
               }

               List rollouts = (List) this.fourth;
               // An empty rollouts list leaves the rollouts-state file untouched.
               if (!rollouts.isEmpty()) {
                  File rolloutsFile = store.files.getSessionFile(sessionId, "rollouts-state");
                  if (rollouts.isEmpty()) {
                     SessionMetadataWriter.deleteFileWithMessage(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                  } else {
                     BufferedWriter rolloutsWriter = null;
                     try {
                        // The JSON is built before the file is opened, so a serialization failure
                        // never opens the stream.
                        String content = SessionMetadataWriter.rolloutsToJson(rollouts);
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), SessionMetadataWriter.CHARSET));
                        rolloutsWriter.write(content);
                        rolloutsWriter.flush();
                     } catch (Exception ex) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex);
                        // After any failure the rollouts file is deleted, so no partly written
                        // state remains for the session.
                        SessionMetadataWriter.deleteFile(rolloutsFile);
                     } finally {
                        CloseUtils.closeOrLog(rolloutsWriter, "Failed to close rollouts state file.");
                     }
                  }
               }
               return;
            }
            case 22: {
               ViewOnClickListener listener = (ViewOnClickListener) this.third;
               // Matches the constructor that fixes taskId at 22: json is in fourth, the two
               // Strings are in first and second, and the listener is in third.
               ViewOnClickListener.a((JSONObject) this.fourth, (String) this.first, listener, (String) this.second);
               return;
            }
            case 23: {
               VungleInitializer initializer = (VungleInitializer) this.third;
               Object callback = this.fourth;
               // The fourth slot is cast to InitCallback only at this call.
               VungleInitializer.a((Context) this.second, (String) this.first, initializer, (InitCallback) callback);
               return;
            }
            case 24:
               // The placement type comes from fourth and the two Strings from first and second.
               io.bidmachine.rendering.internal.adform.html.a.o((io.bidmachine.rendering.internal.adform.html.a) this.third, (MraidPlacementType) this.fourth, (String) this.first, (String) this.second);
               return;
            case 25:
               b1.c((b1) this.second, (com.applovin.impl.adview.a) this.third, (Activity) this.fourth, (String) this.first);
               return;
            case 26:
               // The File is in second, with the two nested-type values in third and fourth.
               c.b((c) this.first, (File) this.second, (c.c_2) this.third, (c.a) this.fourth);
               return;
            case 27:
               f.a((f) this.third, (f.b) this.fourth, (String) this.first, (String) this.second);
               return;
            case 28: {
               MaxAdFormat format = (MaxAdFormat) this.third;
               // The response parameters, the ad format and the activity follow the object from
               // first.
               g.o((g) this.first, (MaxAdapterResponseParameters) this.second, format, (Activity) this.fourth);
               return;
            }
            default:
               // Every taskId without its own case reaches this call, so a wrong id fails here
               // with a ClassCastException unless the slots happen to fit.
               g.b((g) this.first, (MaxAdapter.OnCompletionListener) this.second, (MaxAdapterInitializationParameters) this.third, (Activity) this.fourth);
               return;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. Its declared RuntimeException return type only lets this
         // line be written as a throw statement, and the original throwable propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The slots are filled in parameter order: value1 to first through value4 to fourth.
    */
   public TaskDispatcher(Object value1, Object value2, Object value3, Object value4, int taskId) {
      this.taskId = taskId;
      this.first = value1;
      this.second = value2;
      this.third = value3;
      this.fourth = value4;
   }

   /**
    * The String in the fourth position goes to first, and the other values fill second, third and
    * fourth in order.
    */
   public TaskDispatcher(Object value1, Object value2, Object value3, String text, int taskId) {
      this.taskId = taskId;
      this.second = value1;
      this.third = value2;
      this.fourth = value3;
      this.first = text;
   }

   /**
    * The String goes to first, value1 and value2 to second and third, and value3 to fourth.
    */
   public TaskDispatcher(Object value1, Object value2, String text, Object value3, int taskId) {
      this.taskId = taskId;
      this.second = value1;
      this.third = value2;
      this.first = text;
      this.fourth = value3;
   }

   /**
    * The two Objects fill third and fourth, and the two Strings fill first and second. Case 27
    * reads its Strings from those two slots.
    */
   public TaskDispatcher(Object value1, Object value2, String text1, String text2, int taskId) {
      this.taskId = taskId;
      this.third = value1;
      this.fourth = value2;
      this.first = text1;
      this.second = text2;
   }

   /**
    * value1 goes to second, the String to first, and value2 and value3 to third and fourth.
    */
   public TaskDispatcher(Object value1, String text, Object value2, Object value3, int taskId) {
      this.taskId = taskId;
      this.second = value1;
      this.first = text;
      this.third = value2;
      this.fourth = value3;
   }

   /**
    * value1 goes to third, the Strings to first and second, and value2 to fourth. This is the
    * layout case 12 expects.
    */
   public TaskDispatcher(Object value1, String text1, String text2, Object value2, int taskId) {
      this.taskId = taskId;
      this.third = value1;
      this.first = text1;
      this.second = text2;
      this.fourth = value2;
   }

   /**
    * Fixes taskId at 0 and fills the slots so that case 0 can pass them back in the order first,
    * third, fourth, second.
    */
   public TaskDispatcher(String text1, A7 a7, JSONObject json, String text2) {
      this.taskId = 0;
      this.first = text1;
      this.third = a7;
      this.fourth = json;
      this.second = text2;
   }

   /**
    * Fixes taskId at 22 and fills the slots in the layout case 22 reads.
    */
   public TaskDispatcher(JSONObject json, String text1, ViewOnClickListener listener, String text2) {
      this.taskId = 22;
      this.fourth = json;
      this.first = text1;
      this.third = listener;
      this.second = text2;
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so the cast to T does nothing at run time. T is inferred as
      // RuntimeException at the call site, so no checked exception has to be declared, while the
      // object thrown keeps its real type.
      throw (T) thrown;
   }
}
