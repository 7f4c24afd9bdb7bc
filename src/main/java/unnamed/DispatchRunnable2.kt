/*
 * Runs one of many small tasks, chosen by kind, and casts owner and argument to the types that
 * case expects. Many cases forward both values to a static helper or an instance method. The
 * others hold their own logic: installing or queuing a provided dependency, running a Callable
 * into a result, reposting an audio event, acquiring a DRM session, or merging a playback update
 * into player state. If the objects do not match the kind, the cast fails with ClassCastException.
 * Case 26 always throws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log
import android.view.View
import unnamed.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import unnamed.CodelessLoggingEventListener
import com.renlano.client.android.app.activities.CashierActivity
import com.renlano.client.android.app.activities.FriendsInviteActivity
import com.renlano.client.android.fragments.GameFragment
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.vungle.ads.internal.load.DefaultAdLoader
import unnamed.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.PlayerMessage
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.offline.DownloadService
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.model.PrivacySheetParams
import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Callable

/**
 * kind values 0 to 28 each select a case, and every other value falls to the else branch.
 */
class DispatchRunnable2(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Works under the set's lock. While values is still null, the provider is recorded in
     * pendingProviders; otherwise get() is called at once and its result is added to values.
     */
    private fun completeOrQueue() {
        val set = owner as LazyProviderSet
        val provider = argument as DependencyProvider
        synchronized(set) {
            if (set.values == null) {
                set.pendingProviders.add(provider)
            } else {
                set.values.add(provider.get())
            }
        }
    }

    /**
     * The empty synchronized block only acquires and releases the message's monitor before
     * delivery. The finally marks the message processed even when handleMessage throws. A
     * PlaybackFailure is logged and then rethrown wrapped in a RuntimeException.
     */
    private fun deliverMessage() {
        val message = argument as QueuedMessage
        try {
            synchronized(message) {}
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.markProcessed(true)
            }
            return
        } catch (failure: PlaybackFailure) {
            CommonUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure)
            throw RuntimeException(failure)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // The purchase amount goes to the cashier activity together with its root view; if
                // the decor view yields no root view, the purchase is skipped.
                val callback = owner as PaymentCallback
                val amount = (argument as PurchaseEventProto).amount
                val activity = callback.activity as CashierActivity
                val rootView: View? = activity.window.decorView.rootView
                if (rootView != null) {
                    activity.handlePurchase(rootView, amount)
                }
                return
            }

            1 -> {
                CodelessLoggingEventListener.a(argument as Bundle?, owner as String?)
                return
            }

            2 -> {
                CommonInitAwaitingGetHeaderBiddingToken.a(
                    owner as CommonInitAwaitingGetHeaderBiddingToken?,
                    argument as String?
                )
                return
            }

            3 -> {
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    owner as ComponentActivity,
                    argument as OnBackPressedDispatcher
                )
                return
            }

            4 -> {
                // A provider may be installed only once: any delegate other than EMPTY means it
                // was already installed, so the case throws. The pending handler is taken and the
                // delegate is set under one lock, and the handler is called after the lock is
                // released.
                val dependency = owner as OptionalDependency
                val provider = argument as DependencyProvider
                if (dependency.delegate !== OptionalDependency.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler = synchronized(dependency) {
                    val pending = dependency.pendingHandler
                    dependency.pendingHandler = null
                    dependency.delegate = provider
                    pending
                }
                handler.handle(provider)
                return
            }

            5 -> {
                completeOrQueue()
                return
            }

            6 -> {
                (owner as PreferenceWriter).write(argument as String?, false)
                return
            }

            7 -> {
                // The factory's priority and, if present, its StrictMode thread policy are applied
                // to the current thread before the wrapped runnable runs, so the runnable executes
                // under both settings.
                val factory = owner as PriorityThreadFactory
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
                return
            }

            8 -> {
                D0.a(owner as D0?, argument as PluginErrorDetails?)
                return
            }

            9 -> {
                `DefaultAdLoader$fetchAdMetadata$1`.a(
                    owner as DefaultAdLoader?,
                    argument as Throwable?
                )
                return
            }

            10 -> {
                DefaultAudioSink.b(
                    owner as AudioSink.Listener?,
                    argument as AudioSink.AudioTrackConfig?
                )
                return
            }

            11 -> {
                // The audio renderer is unwrapped from the tagged wrapper, and the event is
                // reposted to its dispatcher's handler as task type 2. If the handler is null, the
                // event is dropped.
                val event = argument as AudioEvent
                val dispatcher = ((owner as TaggedWrapper).value as AudioRenderer).eventDispatcher
                val handler: Handler? = dispatcher.handler
                if (handler != null) {
                    handler.post(AudioEventTask(dispatcher, event, 2))
                }
                return
            }

            12 -> {
                // A session is acquired only while the manager's prepare count is non-zero and the
                // reference has not been released. In that case playbackLooper must be non-null,
                // and the reference is then added to preacquiredReferences.
                val reference = owner as PendingSessionReference
                val manager = reference.sessionManager
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper: Looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(
                        looper,
                        reference.eventDispatcher,
                        argument as b?,
                        false
                    )
                    manager.preacquiredReferences.add(reference)
                }
                return
            }

            13 -> {
                DefaultDrmSessionManager.c.b(
                    owner as DefaultDrmSessionManager.c?,
                    argument as Format?
                )
                return
            }

            14 -> {
                DefaultHlsPlaylistTracker.b.a(
                    owner as DefaultHlsPlaylistTracker.b?,
                    argument as Uri?
                )
                return
            }

            15 -> {
                val bundle = owner as PlaylistLoadBundle
                // Clears loadPending, then loads the playlist at the given Uri right away.
                bundle.loadPending = false
                bundle.loadPlaylistNow(argument as Uri?)
                return
            }

            16 -> {
                // Completes the result with the callable's value, or fails it with any Exception
                // the callable throws; Errors are not caught here.
                val task = owner as Callable<*>
                val result: SettableResult = (argument as MultiTypeHolder2).value as TaskResult
                try {
                    result.complete(task.call())
                } catch (e: Exception) {
                    result.fail(e)
                }
                return
            }

            17 -> {
                DownloadHelper.g(
                    owner as DownloadHelper?,
                    argument as DownloadHelper.Callback?
                )
                return
            }

            18 -> {
                DownloadHelper.b(
                    owner as DownloadHelper?,
                    argument as IOException?
                )
                return
            }

            19 -> {
                DownloadService.a.a(
                    owner as DownloadService.a?,
                    argument as DownloadService?
                )
                return
            }

            20 -> {
                // Merges a playback update into the core. The update's acks are subtracted from
                // the pending count first. Discontinuity and play-when-ready reasons are stored as
                // they arrive, and the state itself is applied only once the pending acks reach
                // zero.
                val core = owner as PlayerCore
                val update = argument as PlaybackUpdate
                core.pendingAcks -= update.acks
                val remainingAcks = core.pendingAcks
                if (update.positionDiscontinuity) {
                    core.pendingDiscontinuityReason = update.discontinuityReason
                    core.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyReason) {
                    core.pendingPlayWhenReadyReason = update.playWhenReadyReason
                }
                // For example, pendingAcks 3 minus update.acks 2 leaves 1, so only the reasons are
                // kept; a later update carrying 1 ack brings the count to 0 and applies its state.
                if (remainingAcks == 0) {
                    val timeline = update.state.timeline
                    // Moving from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!core.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        core.maskingWindowIndex = -1
                        core.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is read as a composite whose child timelines match
                        // sourceSnapshots one-to-one. checkState enforces equal counts before each
                        // snapshot receives the child at its index.
                        val timelines = Arrays.asList(*(timeline as CompositeTimeline).timelines)
                        StateChecks.checkState(timelines.size == core.sourceSnapshots.size)
                        for (index in timelines.indices) {
                            (core.sourceSnapshots[index] as SourceSnapshot).timeline = timelines[index]
                        }
                    }
                    var positionDiscontinuity = true
                    // The start begins at -9223372036854775807, which is Long.MIN_VALUE + 1, and
                    // keeps that value whenever no discontinuity is reported.
                    var discontinuityStartUs = -9223372036854775807L
                    if (core.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period is the same and the
                        // new discontinuity start equals the current position.
                        if (update.state.periodId.equals(core.playbackState.periodId) &&
                            update.state.discontinuityStartUs == core.playbackState.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, the period-relative
                            // start is shifted by the period's positionInWindowUs, which is looked
                            // up into the reused core.period. For example, a start of 2,000,000
                            // with an offset of 500,000 gives 2,500,000. Ad periods and empty
                            // timelines keep the raw start.
                            if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                val state = update.state
                                val periodId = state.periodId
                                val startUs = state.discontinuityStartUs
                                val periodUid = periodId.periodUid
                                val period = core.period
                                timeline.getPeriodByUid(periodUid, period)
                                discontinuityStartUs = startUs + period.positionInWindowUs
                            } else {
                                discontinuityStartUs = update.state.discontinuityStartUs
                            }
                        }
                    } else {
                        discontinuityStartUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before the state is applied, so the next update begins
                    // with no pending discontinuity.
                    core.pendingDiscontinuity = false
                    core.updatePlaybackState(
                        update.state,
                        1,
                        core.pendingPlayWhenReadyReason,
                        positionDiscontinuity,
                        core.pendingDiscontinuityReason,
                        discontinuityStartUs,
                        -1
                    )
                }
                return
            }

            21 -> {
                io.bidmachine.media3.exoplayer.a.a(
                    owner as io.bidmachine.media3.exoplayer.a?,
                    argument as ExoPlayerImplInternal.PlaybackInfoUpdate?
                )
                return
            }

            22 -> {
                ExoPlayerImplInternal.c(owner as ExoPlayerImplInternal?, argument as PlayerMessage?)
                return
            }

            23 -> {
                deliverMessage()
                return
            }

            24 -> {
                (owner as IntentHandler).handle(argument as Intent?)
                return
            }

            25 -> {
                FilePreferences.a(
                    owner as FilePreferences?,
                    argument as HashMap<String, Any>?
                )
                return
            }

            26 -> {
                // Logs the violation with the owner string and rethrows it, so this case never
                // returns normally.
                val violation = argument as StrictModeViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (owner as String?), violation)
                throw violation
            }

            27 -> {
                // Adds the searched user as a friend by id and nick; a RemoteException from the
                // service is caught and ignored.
                val service = argument as FriendsService
                val activity = owner as FriendsInviteActivity
                try {
                    val user = activity.searchResult.user
                    service.addToFriends(user.userId, user.nick)
                } catch (e: RemoteException) {
                }
                return
            }

            28 -> {
                FullScreenAd.l(
                    owner as FullScreenAd?,
                    argument as PrivacySheetParams?
                )
                return
            }

            else -> {
                // Every kind outside 0 to 28 reports a timeout for the fragment's table to the
                // game service, and any RemoteException is ignored.
                val service = argument as TableGameService
                val fragment = owner as GameFragment
                try {
                    service.onTimeout(fragment.tableId)
                } catch (e: RemoteException) {
                }
                return
            }
        }
    }
}
