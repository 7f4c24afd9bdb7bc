/*
 * A Runnable that routes one stored target to one of many actions, chosen by an integer type code.
 * Each branch casts the target to the class it expects, so the type and target must be paired
 * correctly at construction or run throws ClassCastException. Most branches delegate to a static
 * helper. A few work inline: they fetch remote entries, write marked keys to storage, recompute
 * the push notification mode, switch a view's visibility, complete a timed-out intent request or
 * hand work on to an executor. Only the two constructor fields are kept, so each run repeats the
 * same dispatch.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.core.content.ContextCompat as ContextPermissions

import unnamed.AFLogger
import com.appsflyer.internal.connector.purcahse.AFPurchaseConnectorA1v
import unnamed.AppEventQueue
import unnamed.FlushReason
import unnamed.UserDataStore
import unnamed.ViewObserver
import unnamed.CancellationTokenSource
import unnamed.BoltsTask as Task
import com.facebook.bolts.TaskCompletionSource
import unnamed.FacebookWebFallbackDialog
import unnamed.FetchedAppGateKeepersManager
import unnamed.ToolTipPopup
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.yandex.div.core.view2.errors.VariableMonitorView

import io.bidmachine.media3.exoplayer.StreamVolumeManager

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * type selects the branch in run, and target is the object that branch casts and acts on; both
 * stay fixed for the life of the runnable.
 */
public class TaskDispatcher3(public val target: Any?, public val type: Int) : Runnable {

    /**
     * The function must be a LambdaImpl, otherwise this cast throws.
     */
    public constructor(function: Function0<*>) : this(function as LambdaImpl, 4)

    override fun run() {
        // Codes 0 through 28 each have their own branch, and any other value falls through to the
        // final branch, which casts the target to FetchedAppGateKeepersManager.Callback.
        when (this.type) {
            0 -> { StreamVolumeManager.a.a(this.target as StreamVolumeManager) }
            1 -> { (this.target as TPCareerNewLevelReceivedDialog).updateTimer() }
            2 -> { ToolTipPopup.b(this.target as ToolTipPopup) }
            3 -> {
                val c = this.target as RemoteEntriesSource
                val tournamentId = c.getConfig().getTournamentId()
                // Only the first configured id is used, so an empty id collection throws here
                // before any remote call is made.
                val firstId = c.getConfig().getIds()[0]
                // A RemoteException stops the loop and is dropped, so any entries added before the
                // failure stay and run returns normally; a null result adds nothing.
                try {
                    val entries = (c.getRemoteService() as ITournamentRemote).getEntries(tournamentId, firstId)
                    if (entries != null) {
                        for (entry in entries) {
                            c.addEntry(entry, true)
                        }
                    }
                } catch (e: RemoteException) {
                }
            }
            // Pairs with the secondary constructor, which stores the function with type 4;
            // invoking it here discards its result.
            4 -> {
                val c = this.target as LambdaImpl
                (c as Function0<*>).invoke()
            }
            5 -> { UnclosedAdDetector.b(this.target as UnclosedAdDetector) }
            6 -> { UnityAdsImplementation.b(this.target as IUnityAdsTokenListener) }
            7 -> {
                val c = this.target as KeysMapSerializer
                var map: Map<Any?, Any?>? = null
                (c.pendingTask as AtomicReference<Any?>).set(null)
                // Under the serializer's lock, keys are taken only when the reference is marked,
                // and the mark is then cleared while the same map is kept, so a second run with no
                // new mark writes nothing.
                synchronized(c) {
                    if ((c.keysMap as AtomicMarkableReference<Any?>).isMarked()) {
                        map = ((c.keysMap as AtomicMarkableReference<Any?>).getReference() as KeyValueMap).getKeys() as Map<Any?, Any?>
                        val b1 = c.keysMap as AtomicMarkableReference<Any?>
                        b1.set(b1.getReference() as KeyValueMap, false)
                    }
                }
                // The write happens outside the lock and uses the owner's session id and the
                // serializer's internal flag.
                if (map != null) {
                    val d = c.owner as UserMetadataStore
                    (d.fileStore as MetadataFileStore).writeKeys(d.sessionId as String, map, c.isInternal)
                }
            }
            8 -> {
                val c = this.target as UserProfileServiceStub
                var enabled = c.userPrivacyProperties.getPrivacyValue(PrivacyType.PUSH_MESSAGES) == PrivacyValue.ACCEPT_ALL
                val applicationContext: Context = c.service.appService.getApplicationContext()
                // On API 33 and above, a denied POST_NOTIFICATIONS permission forces the mode to
                // disabled even when the push setting is ACCEPT_ALL. 0 is PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33
                    && ContextPermissions.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") != 0) {
                    Log.d("z03", "init: POST_NOTIFICATIONS permission is not granted by user")
                    enabled = false
                }
                Log.d("z03", "init: isEnabled: " + enabled)
                // 2 means enabled, 3 means disabled
                val mode = if (enabled) 2 else 3
                // The mode is stored only when it changes, and while initializing is set the new
                // value is recorded but not applied.
                if (PushNotifications.mode != mode) {
                    PushNotifications.mode = mode
                    if (!PushNotifications.initializing) {
                        PushNotifications.apply(applicationContext, c, mode == 2)
                    }
                }
            }
            9 -> {
                val c = this.target as VariableMonitorView
                // Picks one of two visibility values, depending on whether the item count is zero.
                c.d.setVisibility(if (c.c.itemCount == 0) 8 else 0)
            }
            10 -> { ViewObserver.a(this.target as ViewObserver) }
            11 -> {
                val c = this.target as ServiceIntentRequest
                Log.w("FirebaseMessaging",
                    "Service took too long to process intent: " + c.intent.getAction() + " finishing.")
                // The result is completed with null rather than failed, and trySetResult leaves an
                // already completed result unchanged.
                c.result.trySetResult(null)
            }
            12 -> {
                val c = this.target as QueuedIntentWorker
                // Instead of doing the work here, the target is wrapped with code 28 and handed to
                // the sequential executor, so the work runs on that executor.
                val wb = IndexedRunnable(c, 28)
                (c.executor as SequentialExecutor).execute(wb)
            }
            13 -> { CallbackQueue.Task.dispatch(this.target as CallbackQueue.Task) }
            14 -> { CallbackRelay.Task.dispatch(this.target as CallbackRelay.Task) }
            15 -> { CallbackBridge.Task.dispatch(this.target as CallbackBridge.Task) }
            16 -> { com.inmobi.media.a4.a(this.target as com.inmobi.media.a4) }
            17 -> { AppLovinSdkB.a(this.target as AppLovinSdkB) }
            18 -> { com.inmobi.media.b.b(this.target as com.inmobi.media.b) }
            19 -> { AppLovinNetworkB.d(this.target as AppLovinNetworkB) }
            20 -> { c5.e(this.target as c5) }
            21 -> { (this.target as com.my.target.c9).e() }
            22 -> { AFLogger.c(this.target as Function1<Any?, Unit>) }
            23 -> { AFPurchaseConnectorA1v.a(this.target as AFPurchaseConnectorA1v) }
            24 -> { AppEventQueue.c(this.target as FlushReason) }
            25 -> { UserDataStore.b(this.target as Bundle?) }
            26 -> { CancellationTokenSource.a(this.target as CancellationTokenSource) }
            27 -> { Task.Companion.g(this.target as TaskCompletionSource<*>) }
            28 -> { FacebookWebFallbackDialog.d(this.target as FacebookWebFallbackDialog) }
            else -> { FetchedAppGateKeepersManager.a(this.target as FetchedAppGateKeepersManager.Callback) }
        }
    }
}
