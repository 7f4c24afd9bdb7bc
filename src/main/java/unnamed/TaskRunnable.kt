/*
 * Runs one of many unrelated jobs from a single Runnable, choosing the branch by taskType and
 * casting target and payload to whatever that branch needs. Most branches deliver a result once to
 * a listener, view or activity and then return. Types 6 and 27 instead loop over queued runnables
 * and store the one in progress in payload. Type 27 also tracks a SequentialExecutor's worker
 * state, which toString reports. The fallback branch reposts itself on the activity handler while
 * a bonus timer is still running.
 */
package unnamed

import android.app.Activity
import android.app.DialogFragment
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import unnamed.ScrollingTabContainerView
import com.renlano.client.android.app.activities.HighLowMiniGameFragment
import com.renlano.client.android.app.activities.PendingDialogActivity
import com.renlano.client.android.app.activities.PremiumAccountActivity
import com.renlano.client.android.app.activities.ShellActivity
import com.renlano.client.android.services.action.IEverydayBonusInfo
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.gameservice.entities.Table
import com.renlano.client.android.services.statistics.IAwardInfo
import com.renlano.client.android.views.LastUserAwardView
import org.json.JSONException
import org.json.JSONObject
import ru.ok.android.sdk.OkListener
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * The target and payload must have the types that taskType's branch expects, or the casts throw
 * ClassCastException. payload is a var because the queue-draining branches overwrite it with each
 * task.
 */
class TaskRunnable(val taskType: Int, val target: Any?, var payload: Any?) : Runnable {

    override fun run() {
        // Any taskType not listed falls into the else branch, which treats target as an
        // EverydayBonusListener.
        when (taskType) {
            0 -> setTables()
            1 -> (payload as PendingContinuation<Any?>).resumeOn(
                target as TaskDispatcher,
                Unit
            )
            23 -> (payload as ResultCallback).accept(target)
            12 -> appendEntry()
            13 -> addTimedEntry()
            26 -> smoothScrollTo()
            21 -> updateState()
            10 -> {
                val task = target as LoaderTask
                val selectedSlot = payload
                // A cancelled task goes to the cancel callback and any other task goes to the
                // completion callback, each with payload as the result, and both cases end with
                // status 3.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, selectedSlot)
                } else {
                    task.loader.dispatchOnLoadComplete(task, selectedSlot)
                }
                task.status = 3
            }
            11 -> {
                val service = target as SendChipsManager
                // Taking the manager lock keeps attaching the callback and checking readiness in
                // step with the other SendChipsManager branches, which lock on the same object. A
                // RemoteException from isReady is dropped, and then no update is requested.
                synchronized(service.lock) {
                    SendChipsManager.attachCallback(service, payload as RemoteChipsCallback?)
                    try {
                        if ((payload as RemoteChipsCallback).isReady()) {
                            service.requestUpdate()
                        }
                    } catch (ignored: RemoteException) {
                    }
                }
            }
            15 -> sendGiftCode()
            14 -> {
                // Each code is sent on its own, and entries for which LoaderHelper.isBlank is true
                // are skipped.
                for (giftCode in payload as ArrayList<*>) {
                    val code = giftCode as String?
                    if (!LoaderHelper.isBlank(code)) {
                        (target as GiftCodeService).sendGiftCode(code)
                    }
                }
            }
            2 -> {
                Log.d("HighLowMiniGameFragment", "throw human dices complete")
                AppUtils.runSafely(payload as Runnable?)
                val fragment = target as HighLowMiniGameFragment
                val dicesSum = HighLowMiniGameFragment.sumIntegers(fragment.gameState.humanDice)
                // A sum that is not positive clears the points label by passing null instead of
                // showing 0.
                ViewUtils.setNumber(fragment.humanPoints, if (dicesSum > 0) dicesSum else null)
                fragment.updateWinLabels()
            }
            16 -> {
                val listener = target as OkListener
                val client = payload as ApiClient
                try {
                    val response = client.request(
                        "users.getLoggedInUser", null, ApiConstants.DEFAULT)
                    if (response != null && response.length > 2) {
                        // A reply longer than two characters has its first and last characters
                        // removed, so a seven-character reply of 12345 in quotes gives 12345,
                        // which passes the digits check as a user id.
                        val userId = response.substring(1, response.length - 1)
                        if (TextUtils.isDigitsOnly(userId)) {
                            val data = JSONObject()
                            // A JSONException from put is ignored, so success is still reported
                            // with whatever fields were written.
                            try {
                                data.put("access_token", client.accessToken as String?)
                                data.put("session_secret_key", client.sessionSecretKey as String?)
                                data.put("logged_in_user", response)
                            } catch (ignored: JSONException) {
                            }
                            // The tokens are saved before the listener hears of success, and the
                            // return skips the error paths below.
                            client.saveTokens()
                            ApiClient.notifySuccess(listener, data)
                            return
                        }
                    }
                    // Any reply that is not a digit-only id is parsed as JSON. An error_msg field
                    // becomes the error text. Otherwise, and also for replies that do not parse,
                    // the raw response goes to notifyError.
                    try {
                        val error = JSONObject(response)
                        if (error.has("error_msg")) {
                            ApiClient.notifyError(listener, error.getString("error_msg"))
                            return
                        }
                    } catch (ignored: JSONException) {
                    }
                    ApiClient.notifyError(listener, response)
                } catch (e: IOException) {
                    // A failed request reports the exception message.
                    ApiClient.notifyError(listener, e.message)
                }
            }
            8 -> {
                // Any exception from the messaging service is logged and swallowed, so this
                // runnable does not throw.
                try {
                    ((target as MessagingServiceHolder).service as MessagingService)
                        .handleIncoming(payload as ServiceMessage?)
                } catch (e: Exception) {
                    Log.e("sw4", "Error during handling messaging service message", e)
                }
            }
            3 -> {
                val sslToken = target as BundleCollector
                // Entries are cleared first, so the list is rebuilt from payload alone. Only
                // bundles that addBundle accepts are counted, and the reported number is that
                // count minus offset, so 5 accepted with an offset of 2 reports 3.
                sslToken.entries.clear()
                var successCount = 0
                for (data in payload as ArrayList<Bundle>) {
                    if (sslToken.addBundle(data)) {
                        ++successCount
                    }
                }
                sslToken.notifyAdded(successCount - sslToken.offset)
            }
            4 -> {
                val data = payload as Bundle?
                val sslToken = target as BundleCollector
                // One bundle is added and one is reported, whatever addBundle returns.
                sslToken.addBundle(data)
                sslToken.notifyAdded(1)
            }
            27 -> runGuarded()
            28 -> {
                val tracker = payload as TaskTracker
                try {
                    (target as Runnable).run()
                } finally {
                    tracker.onTaskFinished()
                }
            }
            5 -> {
                val task = target as AwardLoadTask
                val awardView: LastUserAwardView = task.view
                // A result is applied only while the view's current request id still matches, so
                // replies to older requests are dropped. A null result sets the image to 0, except
                // in edit mode.
                if (awardView.currentRequestId == task.requestId) {
                    val awardInfo = payload as IAwardInfo?
                    ApiClient.trace(awardInfo)
                    if (awardInfo != null) {
                        awardView.setImageId((awardInfo.message as AwardData).imageId.toLong())
                    } else if (!awardView.isInEditMode) {
                        awardView.setImageId(0L)
                    }
                }
            }
            6 -> {
                var dispatcher: LimitedTaskDispatcher
                var fairnessCounter = 0
                // Run queued tasks in place, but hand the worker back to the base dispatcher after 16 of them.
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        // A throwable from a task goes to the coroutine exception handler, and the
                        // loop carries on.
                        @OptIn(InternalCoroutinesApi::class) handleCoroutineException(EmptyCoroutineContext, e)
                    }
                    dispatcher = target as LimitedTaskDispatcher
                    // An empty queue ends the branch without dispatching again.
                    val runnable = dispatcher.nextTask() ?: return
                    payload = runnable
                } while (++fairnessCounter < 16)
                dispatcher.baseDispatcher.dispatch(dispatcher, this)
            }
            7 -> {
                val continuation = payload as PendingContinuation<Any?>
                try {
                    // The value from the future's get resumes the continuation.
                    continuation.resumeWith(Result.success((target as PendingFuture).get()))
                } catch (t: Throwable) {
                    // A failure is unwrapped to its cause when there is one. The
                    // CancellationException test checks the outer throwable, and in that case the
                    // continuation is cancelled rather than failed.
                    val th = t.cause ?: t
                    if (t is CancellationException) {
                        continuation.cancel(th)
                    } else {
                        continuation.resumeWith(Result.failure<Any?>(th))
                    }
                }
            }
            9 -> {
                (payload as RenderState).listener.onOperation(target as Operation?)
            }
            17 -> {
                (payload as OkListener).onError(target as String?)
            }
            18 -> {
                (payload as OkListener).onSuccess(target as JSONObject)
            }
            19 -> {
                ((payload as ValueSink) as ValueSinkImpl).deliver(target as Receiver?, Unit)
            }
            20 -> {
                val activity = target as PendingDialogActivity
                // Nothing happens if the activity is already finishing. A started activity
                // dismisses the dialog in payload. Otherwise, or if dismiss throws
                // IllegalStateException, the activity itself is finished.
                if (!activity.isFinishing) {
                    try {
                        if (activity.isStartedNotFinishing()) {
                            (payload as DialogFragment).dismiss()
                        } else {
                            activity.finish()
                        }
                    } catch (e: IllegalStateException) {
                        activity.finish()
                    }
                }
            }
            24 -> {
                val handler = payload as HandlerDispatcher
                (target as PendingContinuation<Any?>).resumeOn(handler, Unit)
            }
            22 -> {
                // The gift info is applied only while the activity is started, and a null info
                // leaves the labels unchanged.
                if ((target as PremiumAccountActivity).isStartedNotFinishing()) {
                    val info = payload as IGiftInfo?
                    if (info != null) {
                        val activity = target
                        activity.giftInfo = info
                        val settings = activity.app.getSessionCache()
                        val gift = activity.giftInfo
                        if (gift != null) {
                            val serverSum =
                                (gift.message as MegaBonusInfo).amount
                            // For a premium account, a server amount of 1000 shows as 500 and as 1000
                            // with the bonus.
                            val clientSum = if (settings.premium) serverSum / 2 else serverSum
                            ViewUtils.setText(
                                activity.cashAmountLabel,
                                StringUtils4.numberFormat.format(clientSum.toLong())
                            )
                            // The bonus label always shows double the displayed amount, so a
                            // server amount of 1000 without premium shows as 1000 and 2000.
                            ViewUtils.setText(
                                activity.cashAmountWithBonusLabel,
                                StringUtils4.numberFormat.format((clientSum * 2).toLong())
                            )
                        }
                    }
                }
            }
            25 -> {
                (target as ShowRequest).showable.show(payload as Activity?)
            }
            else -> {
                val action = target as EverydayBonusListener
                val receivedBonus = payload as IEverydayBonusInfo?
                action.bonusInfo = receivedBonus

                // Without bonus info the timeout stays 1, so the bonus is not ready, and because
                // bonusInfo is null nothing is posted again.
                var timeout: Long = 1
                if (receivedBonus != null) {
                    val period: Long = (receivedBonus.message as EverydayBonus).timeLeft
                    val timeSinceReceived: Long = System.currentTimeMillis() - receivedBonus.receivedTime
                    // The time remaining is the period minus the time since receipt. A timeLeft of
                    // 60000 ms received 15000 ms ago gives 45000, so the runnable runs again in 45
                    // s. An overdue bonus gives zero or less and is marked ready.
                    timeout = period - timeSinceReceived
                }

                action.bonusReady = timeout <= 0

                val activity: ShellActivity = action.activity
                // This runnable is removed before the optional repost, so this branch leaves at
                // most the one new post of it on handler2.
                activity.handler2.removeCallbacks(this)
                if (action.bonusInfo != null && timeout > 0) {
                    activity.handler2.postDelayed(this, timeout)
                }

                // The cashier hint is refreshed on every run, whether or not a repost was
                // scheduled.
                activity.updateCashierHint()
            }
        }
    }

    /**
     * The tables are delivered only while the owner is started, and otherwise the result is
     * dropped.
     */
    private fun setTables() {
        val callback = target as TableListCallback
        if (callback.owner.isStarted) {
            callback.owner.setTables(payload as Array<Table?>?)
        }
    }

    /**
     * Under the manager lock, and only while sendChipsData is present and active, adds the entry
     * from payload to the request's retry list and calls notifyChanged.
     */
    private fun appendEntry() {
        val service = target as SendChipsManager
        synchronized(service.lock) {
            if (service.sendChipsData?.isActive() == true) {
                val request = service.sendChipsData.request
                val myResponse = (payload as PendingEntry).entry

                if (request.retryEntries.isEmpty()) {
                    request.retryEntries = ArrayList()
                }
                request.retryEntries.add(myResponse)

                service.notifyChanged()
            }
        }
    }

    /**
     * Wraps the value in a timed BelledMoneyValue and adds that same object to both the pending
     * list and the tracked list of the active request, so a change to it shows in both.
     */
    private fun addTimedEntry() {
        val service = target as SendChipsManager
        synchronized(service.lock) {
            if (service.sendChipsData?.isActive() == true) {
                val layoutWorker = BelledMoneyValue()
                val value = (payload as ValueRequest).value
                layoutWorker.timed = true
                layoutWorker.value = value

                var pending = service.sendChipsData.request
                if (pending.pendingEntries.isEmpty()) {
                    pending.pendingEntries = ArrayList()
                }
                pending.pendingEntries.add(layoutWorker)

                pending = service.sendChipsData.request
                if (pending.trackedEntries.isEmpty()) {
                    pending.trackedEntries = ArrayList()
                }
                pending.trackedEntries.add(layoutWorker)

                service.notifyChanged()
            }
        }
    }

    /**
     * A code for which LoaderHelper.isBlank is true is not sent.
     */
    private fun sendGiftCode() {
        val code = payload as String?
        if (!LoaderHelper.isBlank(code)) {
            (target as GiftCodeService).sendGiftCode(code)
        }
    }

    /**
     * Only Errors are caught here because drainQueue already logs RuntimeExceptions. On an Error
     * the worker state is set back to 1, IDLE, under the queue lock before the Error is rethrown,
     * so a later worker is not turned away by a stale RUNNING state.
     */
    private fun runGuarded() {
        try {
            drainQueue()
        } catch (t: Error) {
            val executor = target as SequentialExecutor
            synchronized(executor.queue) {
                executor.workerRunningState = 1
            }
            throw t
        }
    }

    /**
     * Drains executor.queue on the calling thread, polling while holding the queue lock and
     * running each task after releasing it. State 4 marks a running worker and state 1 an idle
     * one, as toString shows. workerRunCount goes up once for each worker that gets in.
     */
    fun drainQueue() {
        val executor = target as SequentialExecutor
        var executedAny = false
        var interrupted = false
        try {
            while (true) {
                val sync = executor.queue
                synchronized(sync) {
                    // Enter the running state once; leave if another worker is already running.
                    if (!executedAny) {
                        if (executor.workerRunningState == 4) {
                            return
                        } else {
                            executor.workerRunCount++
                            executor.workerRunningState = 4
                            executedAny = true
                        }
                    }
                    // The polled task stays in payload while it runs, which toString reports as
                    // running. An empty queue sets the state back to 1 and ends the worker.
                    payload = executor.queue.poll() as Runnable?
                    if (payload == null) {
                        executor.workerRunningState = 1
                        return
                    }
                }
                // Clear the interrupt flag before each task and restore it once the loop ends.
                interrupted = interrupted or Thread.interrupted()
                try {
                    // Run the runnable that we polled
                    (payload as Runnable).run()
                } catch (t: RuntimeException) {
                    // Log it and keep going.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable $payload", t)
                } finally {
                    // Clearing payload after each task lets toString go back to reporting the
                    // state.
                    payload = null
                }
            }
        } finally {
            // The interrupt flag is restored even when an Error escapes the loop.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    private fun updateState() {
        // Only the premiumAccountInfo key triggers a refresh, and other strings or null are
        // ignored.
        if ("premiumAccountInfo" == payload as String?) {
            (target as PremiumAccountActivity).updatePremiumState()
        }
    }

    private fun smoothScrollTo() {
        val located = payload as View

        val layoutX: Int = located.getLeft()

        val activeLeft = target as ScrollingTabContainerView
        // Centres the tab in the container. A left of 500, a container width of 400 and a tab
        // width of 100 give 500 - 150 = 350.
        val scrollX = layoutX - (activeLeft.width - located.getWidth()) / 2

        activeLeft.smoothScrollTo(scrollX, 0)

        activeLeft.b = null
    }

    override fun toString(): String {
        return when (taskType) {
            27 -> {
                // A non-null payload means a task is running. Otherwise the executor's worker
                // state number is mapped to a name, and an unknown value shows as null.
                if (payload != null) "SequentialExecutorWorker{running=$payload}"
                else {
                    val status: String = when((target as SequentialExecutor).workerRunningState) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    "SequentialExecutorWorker{state=$status}"
                }
            }
            else -> super.toString()
        }
    }

    /**
     * Takes payload first and mode last and maps them onto the primary constructor's order of
     * mode, target and payload.
     */
    constructor(payload: Any?, target: Any?, resolved: Boolean, mode: Int) : this(mode, target, payload)

    /**
     * Builds the type 27 worker for a SequentialExecutor, starting with no task running.
     */
    constructor(executor: SequentialExecutor) : this(27, executor, null)
}
