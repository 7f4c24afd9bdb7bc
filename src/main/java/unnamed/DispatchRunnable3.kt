/*
 * Bundles many small deferred actions into one Runnable. The constructor stores an untyped target
 * and an integer code. run() switches on the code, casts the target to the type that code expects
 * and makes one call on it. Examples include invalidating a view, refreshing an adapter,
 * recreating or finishing an activity, counting down a completer and starting a reconnect task. A
 * private helper below relaunches an activity through cached reflection members and a registered
 * lifecycle callback. Its Boolean result tells the caller whether it must fall back to recreate().
 */
package unnamed

import android.app.Activity
import android.os.AsyncTask
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.widget.BaseAdapter
import androidx.core.app.ActivityCompat
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import unnamed.CodelessMatcher
import com.my.tracker.campaign.CampaignService
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.activities.AppNotificationActivity
import com.renlano.client.android.views.AbstractImageServiceView
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.BannerView
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.load.BaseAdLoader
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import io.bidmachine.BidMachineAd
import io.bidmachine.InitializationCallback
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider

/**
 * Pairs an untyped target with the code that chooses what run() does to it; nothing checks the
 * pair at construction, so a mismatch only shows up when run() casts.
 */
class DispatchRunnable3 constructor(
  val target: Any,
  val taskType: Int
) : Runnable {

  override fun run() {
    // Codes outside 0 to 28, including negative ones, all take the last branch. A target whose
    // type does not match its code throws ClassCastException here.
    when (taskType) {
      0 -> (target as AbstractImageServiceView).invalidate()
      1 -> (target as BaseAdapter).notifyDataSetChanged()
      2 -> with(target as Activity) {
        // An activity that is already finishing is left alone. API 28 and above recreate
        // directly; older levels go through androidx's reflection relaunch, which falls back to
        // recreate().
        if (!isFinishing) {
          ActivityCompat.recreate(this)
        }
      }
      3 -> io.bidmachine.a.c(target as io.bidmachine.a)
      4 -> AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint(target as GraphRequest)
      5 -> (target as AppLovinFullscreenActivity).dismiss()
      6 -> (target as AppLovinNativeAdImpl).setUpNativeAdViewComponents()
      7 -> (target as AppNotificationActivity).finish()
      8 -> io.bidmachine.media3.exoplayer.mediacodec.a.a(target as io.bidmachine.media3.exoplayer.mediacodec.a)
      9 -> {
        val completer = target as CountdownCompleter
        synchronized(completer.lock) {
          if (!completer.isFinished) {
            // Decrements under the completer's lock. At exactly zero the completer completes;
            // below zero it fails with IllegalStateException; a finished completer is left
            // untouched. Example: pendingCount 2 needs two runs, and the second reaches 0 and
            // calls complete().
            val remaining = --completer.pendingCount
            if (remaining <= 0L) {
              if (remaining < 0L) {
                completer.fail(IllegalStateException())
              } else {
                completer.complete()
              }
            }
          }
        }
      }
      10 -> {
        val manager = target as AuthManager
        try {
          Log.d("mq", "disconnecting from server, cuz server is temporarily unavailable")
          // A RemoteException from disconnect is swallowed, so the task ends quietly after the log
          // line.
          manager.appService.connectionHelper.disconnect()
        } catch (e: RemoteException) {
        }
      }
      11 -> BannerView.a(target as BannerView)
      12 -> BaseAd.b(target as BaseAd)
      13 -> BaseAdLoader.a(target as BaseAdLoader)
      14 -> {
        val application = target as BaseApplication
        // Counts this start; logs First_Open only when the open counter is exactly 1.
        if (application.incrementCounter("open") == 1L) {
          application.reportFirebaseEvent("First_Open")
        }
      }
      15 -> (target as ViewPagerFixedSizeLayout).requestLayout()
      16 -> BidMachineAd.d.b(target as BidMachineAd.d)
      17 -> (target as InitializationCallback).onInitialized()
      18 -> BiddingBaseManager.c(target as BiddingBaseManager)
      19 -> (target as CampaignService).stopSelf()
      20 -> {
        val controller = target as ConnectionController
        Log.d("zd0", "starting reconnect task")
        val task = ReconnectTask(controller)
        // The task is stored on the controller before it starts, so the controller already
        // references it while it runs. It executes on the shared AsyncTask thread pool, receiving
        // the controller and its configuration among its five parameters.
        controller.reconnectTask = task
        task.executeOnExecutor(
          AsyncTask.THREAD_POOL_EXECUTOR,
          null, null, controller, controller.configuration, false
        )
      }
      // The served facebook-core lacks this member (its matching runnable is private); kept as
      // written, waiting for the lead's decision.
      21 -> CodelessMatcher.a(target as CodelessMatcher)
      22 -> CommonInitAwaitingGetHeaderBiddingToken.b(target as CommonInitAwaitingGetHeaderBiddingToken)
      23 -> {
        val holder = target as RunnableHolder
        val pending = holder.pendingRunnable
        if (pending != null) {
          pending.run()
          // The field is cleared only after the runnable returns, so a runnable that throws stays
          // pending. With nothing pending, the task does nothing.
          holder.pendingRunnable = null
        }
      }
      24 -> (target as DeferredAction).invoke()
      25 -> CompositingVideoSinkProvider.b(target as CompositingVideoSinkProvider)
      26 -> {
        (target as ServiceListClient).requestServiceList()
      }
      27 -> {
        val notifier = target as SessionNotifier
        notifier.sendEvent(notifier.createEventTime(), 1028, ListenerEvent(12))
        notifier.listeners.release()
      }
      28 -> DefaultAnalyticsCollector.y(target as DefaultAnalyticsCollector)
      else -> DefaultAudioSink.c(target as DefaultAudioSink)
    }
  }
}

  /**
   * Relaunches the activity through the cached reflection hooks;
   * returns false when the caller should fall back to recreate().
   */
  private fun relaunchViaReflection(activity: Activity, apiLevel: Int): Boolean {
    with(ReflectionCache) {
      // isO holds for API 26 and 27, and those levels also need invokeMethod. Every level needs
      // primaryHook or fallbackHook; without them the function returns false at once.
      val isO = apiLevel == Build.VERSION_CODES.O || apiLevel == Build.VERSION_CODES.O_MR1
      if ((!isO || invokeMethod != null) && (primaryHook != null || fallbackHook != null)) {
        try {
          // Either field reading null ends the attempt with false before any callback is
          // registered or task posted.
          val token: Any = activityTokenField[activity] ?: return false
          val activityInstance: Any = activityInstanceField[activity] ?: return false

          val application = activity.application
          val callbacks = ActivityCallbacks(activity)
          // The callbacks are registered, and a task carrying them with the token is posted,
          // before the relaunch begins.
          application.registerActivityLifecycleCallbacks(callbacks)
          handler.post(SwitchRunnable2(callbacks, token, null, 23))
          try {
            if (isO) {
              invokeMethod!!.invoke(
                activityInstance,
                token,
                null,
                null,
                0,
                false,
                null,
                null,
                false,
                false
              )
            } else {
              activity.recreate()
            }
            return true
          } finally {
            // Posted in finally, so it follows both a successful relaunch and a throw from invoke
            // or recreate. A throw still lands in the catch below and yields false.
            handler.post(SwitchRunnable2(application, callbacks, null, 24))
          }
        } catch (throwable: Throwable) {
          // falls back to recreate()
        }
      }
    }

    return false
  }
