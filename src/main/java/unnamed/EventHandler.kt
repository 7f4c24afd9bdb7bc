/*
 * Acts as a single callback object for many unrelated interfaces. The kind chosen at construction
 * selects the branch that each method runs, and target holds the object that branch casts to, such
 * as an activity, a set, a lambda, a byte array, a reader or a task sink. A method called on an
 * instance built for another purpose fails with a ClassCastException. The class also runs batches
 * of SQL statements in one transaction and peeks ID3 metadata. Its companion holds process-wide
 * reflection caches for GhostView.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Metadata
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MakeAvatarActivity
import com.renlano.client.android.app.activities.ShellActivity
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.fragments.PickContactDialog
import com.renlano.client.android.services.registration.IOperationResult
import com.yandex.div.internal.widget.tabs.ScrollableViewPager
import java.io.EOFException
import java.io.FileInputStream
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class EventHandler : GhostViewDelegate,
    DeepLinkCallback,
    ObjectProvider,
    BackPressHandler,
    Div2Builder,
    CreateTableListener,
    DialogBuilder.ResultListener,
    FilterResetListener,
    OnUserEarnedRewardListener,
    ExtendedListener,
    RunnableProvider,
    OnCompleteListener<Any?>,
    AdLoadListener {
    /**
     * Selects the branch in each when block; for example, 7 drives the avatar activity and 14 the
     * password-reminder activity.
     */
    val kind: Int
    /**
     * Each method casts this value to the type its kind expects; it is mutable only so that the
     * secondary constructors can assign it.
     */
    var target: Any?

    constructor(param1: Any?, id: Int) {
        target = param1
        kind = id
    }

    /**
     * Only kind 7 acts, finishing the avatar activity if it has started and is not already
     * finishing; every kind returns false.
     */
    override fun handleBack(): Boolean {
        return when (kind) {
            7 -> {
                val c = target as MakeAvatarActivity
                if (c.isStartedNotFinishing()) {
                    c.finish()
                }
                false
            }

            14 -> {
                false
            }

            else -> false
        }
    }

    override fun onViewDetached(group: ViewGroup, child: View) {}

    override fun finishDeepLinkActivity() {
        ((target as DeepLinkTask).activity as HandleDeepLinkingActivity).finish()
    }

    override fun createRunnable(env: Any?): Runnable {
        val lp = env as TableEvent
        return SpineTask(8, this, lp)
    }

    @kotlin.jvm.Synchronized
    fun removeRoute(route: Route) {
        // Synchronized on this instance so that concurrent removals do not interleave; target must
        // be the LinkedHashSet created by the Int constructor with id 15.
        val set = this.target as LinkedHashSet<Route>
        set.remove(route)
    }

    /**
     * Gets a connection by invoking the target lambda, so the instance must come from the kind-22
     * constructor. It then runs all statements inside one transaction and collects per-statement
     * failures according to actionOnError. The connection and session are released on every exit
     * path.
     */
    fun executeStatements(actionOnError: ActionOnError, vararg statements: SqlStatement): ExecutionReport {
        // A 1-based position used in error messages; a failure in the second of three statements
        // reports position 2 out of 3.
        val bt = IntCounter(0)
        bt.value = 1
        val dt = ValueRef(0)
        val list = ArrayList<StatementError>()
        var qe1: ConnStateletConn? = null
        var ie: SqlSession? = null
        try {
            qe1 = (target as LambdaImpl as Function0<*>).invoke() as ConnStateletConn
            ie = SqlSession(qe1)
            val sQLiteDatabase = qe1.database
            sQLiteDatabase.beginTransaction()
            for (hi in statements) {
                dt.value = hi
                try {
                    hi.execute(ie)
                } catch (e: SQLException) {
                    // With ActionOnError ordinal 0 the helper throws an SQLException. That reaches
                    // the outer catch, which records a generic error and returns, so
                    // setTransactionSuccessful is skipped and the batch is not committed.
                    handleStatementError(dt, bt, statements, actionOnError, this, list, e)
                } catch (e: IllegalStateException) {
                    handleStatementError(dt, bt, statements, actionOnError, this, list, e)
                }
                bt.value++
            }
            // Reached only if no statement error escaped the loop, so the transaction is committed
            // only for a fully processed batch.
            sQLiteDatabase.setTransactionSuccessful()
        } catch (e: SQLException) {
            list.add(StatementError("Error during statements execution.", e))
            qe1?.let { ChainSolver.endTransaction(it) }
            ie?.close()
            qe1?.let { ChainSolver.closeConnection(it) }
            return ExecutionReport(list, 0)
        } catch (e: IllegalStateException) {
            list.add(StatementError("Error during statements execution.", e))
            qe1?.let { ChainSolver.endTransaction(it) }
            ie?.close()
            qe1?.let { ChainSolver.closeConnection(it) }
            return ExecutionReport(list, 0)
        } catch (e: Throwable) {
            qe1?.let { ChainSolver.endTransaction(it) }
            ie?.close()
            qe1?.let { ChainSolver.closeConnection(it) }
            throw e
        }
        // The success path ends the transaction, then closes the session, then closes the
        // connection, the same order as the error paths.
        ChainSolver.endTransaction(qe1!!)
        ie!!.close()
        ChainSolver.closeConnection(qe1)
        return ExecutionReport(list, 0)
    }

    /**
     * Kind 6 returns the lazily held value; every other kind wraps the Context held inside a
     * MultiModeHandler target.
     */
    override fun get(): Any? {
        return when (kind) {
            6 -> (target as LazyValue2).value
            else -> {
                val c = (target as MultiModeHandler).target as Context
                ContextHolder(c)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        (target as View).visibility = visibility
    }

    /**
     * Kind 1 clears the chat list filter by filtering with null; other kinds replay the current
     * search text to the contact watcher, and do nothing when no watcher is set.
     */
    override fun clearFilter() {
        when (kind) {
            0x1 -> {
                (target as GameFragment).chatList_adapter.filter.filter(null)
            }

            else -> {
                val c1 = target as PickContactDialog
                val h = c1.contactWatcher
                if (h != null) {
                    h.afterTextChanged(c1.searchField.editableText)
                }
            }
        }
    }

    /**
     * Kind 22 keeps the lambda so that executeStatements can invoke it; other ids store what
     * LazyHolder.create returns for it.
     */
    constructor(id: Int, function: Function0<*>) {
        kind = id
        when (id) {
            22 -> target = function as LambdaImpl
            else -> target = LazyHolder.create(function)
        }
    }

    /**
     * Kind 5: the UTF-8 line reader built here is what flushByteBuffer expects as its target.
     */
    constructor(
        stream: FileInputStream
    ) {
        this.target = StreamLineReader(stream, Charsets.UTF_8)
        this.kind = 0x5
    }

    /**
     * Picks the target by id: 15 gets an empty LinkedHashSet for removeRoute, 21 gets null, and
     * any other id gets a 10-byte buffer, which matches the ID3 header that readMetadata peeks.
     */
    constructor(param1: Int) : this(
        when (param1) {
            0xf -> LinkedHashSet<Any?>()
            0x15 -> null
            else -> ParsableByteArray(10)
        },
        param1,
    ) {
    }

    /**
     * Delegates with the ErrorLogger as target and kind 28.
     */
    constructor(
        divStorage: StorageBridge,
        c: ErrorLogger,
        bf: ResultHolder,
        af: EventHandler
    ) : this(c, 0x1c) {
        val concurrentHashMap = ConcurrentHashMap<Any, Any>()

        val jn =
            MultiModeDelegate(TemplateCache(0x2), ResultHolder(0x1c))

        val linkedHashMap1 = LinkedHashMap<Any, Any>()

        val linkedHashMap2 = LinkedHashMap<Any, Any>()

        val s = LazyHolder.create(DeferredInitializer(this, 0x15))
    }

    /**
     * Kind 11, with the view pager as target.
     */
    constructor(scrollableViewPager: ScrollableViewPager) : this(scrollableViewPager, 0xb)


    /**
     * The target carries the ad store, the loaded ad and the request key; the ad is stored in
     * loadedAds under the key's id.
     */
    override fun onAdLoaded() {
        val c = target as SwitchRunnable2
        val h = (c.target as RewardedAdStore)
        val cVar = h.loadedAds
        cVar.put((c.second as AdRequestKey).id, c.first as LoadedRewardedAd)
    }

    /**
     * Turns a finished Task into an EventSink signal: an exception becomes a failure, a cancelled
     * task with no exception calls cancel(null), and otherwise the result is delivered as a
     * success.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled()) {
                (this.target as EventSink).cancel(null)
                return
            }
            (this.target as EventSink).resumeWith(Result.success(task.getResult()))
            return
        }
        (this.target as EventSink).resumeWith(Result.failure(exception))
    }

    override fun onUserEarnedReward(param1: RewardItem) {
        (target as RewardedAdCallback).listener.onUserEarnedReward()
    }

    // Peeks consecutive ID3 tags at the input start; only the first tag is decoded.
    fun readMetadata(az: ExtractorInput, rz: Id3Decoder.FramePredicate?): Metadata? {
        var metadata: Metadata? = null
        val c = target as ParsableByteArray
        var i = 0
        while (true) {
            try {
                // Each pass peeks one 10-byte tag header; running out of input ends the scan.
                az.peekFully(c.data, 0x0, 0xa, false)
            } catch (e: EOFException) {
                break
            }
            c.setPosition(0)
            // "ID3"
            if (c.readUnsignedInt24() != 0x494433) {
                break
            }
            c.skipBytes(3)
            // The synchsafe size excludes the 10-byte header, so a size of 1000 gives a whole tag
            // of 1010 bytes.
            val t = c.readSynchSafeInt()
            val i1 = t + 10

            // Only the first tag is copied into a fresh array of its full size with its header in
            // place; later tags are skipped by advancing the peek position.
            if (metadata == null) {
                val bs = ByteArray(i1)
                System.arraycopy(c.data, 0, bs, 0, 10)
                az.peekFully(bs, 0xa, t, false)
                metadata = Id3Decoder(rz).decode(bs, i1)
            } else {
                az.advancePeekPosition(t, false)
            }
            i += i1
        }
        // After two tags of 1010 and 510 bytes, i is 1520, so the next peek starts right after
        // them; only the peek position moves, not the read position.
        az.resetPeekPosition()
        az.advancePeekPosition(i, false)
        return metadata
    }

    /**
     * Hands the reader's backing byte array back to the shared byte-array pool; target must be the
     * StreamLineReader from the kind-5 constructor.
     */
    fun flushByteBuffer() {
        val c = target as StreamLineReader
        val c2: IndexedBase = ArrayPools.byteArrays
        val bs = c.byteBuffer.array() // ByteBuffer

        c2.release(bs)
    }

    /**
     * Kind 7 shows the avatar upload outcome and finishes the activity, with null treated as
     * failure. Kind 14 shows the OK message or the error message with the reply's field2, or an
     * empty string if there was no reply. Other kinds open the game-parameters screen with request
     * code 0 when the list is not null.
     */
    override fun onResult(p0: Any?) {
        when (kind) {
            7 -> {
                var i: Int
                if ((p0 as Boolean?) == true) {
                    i = R.string.upload_avatar_to_server_success
                } else {
                    i = R.string.upload_avatar_to_server_err
                }
                val c = target as MakeAvatarActivity
                val toast = AppUtils.makeStyledToast(c, c.getString(i), 0x1)
                toast.show()
                if (c.isStartedNotFinishing()) {
                    c.finish()
                }
            }

            14 -> {
                val operationResult = p0 as IOperationResult?
                val remindPasswordActivity = target as RemindPasswordActivity
                val registrationReply = if (operationResult != null) operationResult.message as RegistrationReply?
                else null
                val string =
                    if (registrationReply != null && registrationReply.result == RegistrationResult.OK) {
                        remindPasswordActivity.getString(R.string.remind_password_ok)
                    } else {
                        remindPasswordActivity.getString(
                            R.string.remind_password_err,
                            if (registrationReply != null) registrationReply.field2 else ""
                        )
                    }
                if (string != null) {
                    val toast = AppUtils.makeStyledToast(remindPasswordActivity, string, 0x1)
                    toast.show()
                }
            }

            else -> {
                val list = p0 as List<Any?>?
                if (list != null) {
                    val c = target as ShellActivity
                    val intent =
                        IntentFactory.createIntent("ACTION_SHOW_SIMPLE_GAME_PARAMETERS")
                    intent.putParcelableArrayListExtra(
                        "generalizedParametersList",
                        (list as ArrayList<out Parcelable?>?)
                    )
                    c.startActivityForResult(intent, 0x0)
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Each Fetched flag records that a lookup was tried, so a failed lookup is not retried and
         * its value stays null.
         */
        @JvmField
        var ghostViewClass: Class<*>? = null
        @JvmField
        var ghostViewClassFetched: Boolean = false
        @JvmField
        var ghostViewAddMethod: Method? = null
        @JvmField
        var ghostViewAddMethodFetched: Boolean = false
        @JvmField
        var ghostViewRemoveMethod: Method? = null
        @JvmField
        var ghostViewRemoveMethodFetched: Boolean = false
        @JvmField
        var cachedInstance: EventHandler? = null

        /**
         * The message names the statement and its position and count. Ordinal 0 throws an
         * SQLException that wraps the cause, ordinal 1 records the error and continues, and any
         * other ordinal ignores the failure.
         */
        @JvmStatic
        fun handleStatementError(
            dt: ValueRef,
            bt: IntCounter,
            objects: Array<out SqlStatement>,
            actionOnError: ActionOnError,
            handler: EventHandler,
            errors: ArrayList<StatementError>,
            e: RuntimeException
        ) {
            val errorMsg = DescriptorUtils.appendAndBuild(
                StringBuilder("Exception at statement '").append(dt.value).append("' (")
                    .append(bt.value).append(" out "),
                objects.size,
                ')'
            )
            val index = actionOnError.ordinal
            if (index == 0) {
                throw SQLException(errorMsg, e)
            } else if (index != 1) {
                return
            } else {
                errors.add(StatementError(errorMsg, e))
            }
        }

        /**
         * Runs the lookup at most once per process; the flag is set even when the class is
         * missing, so later calls keep ghostViewClass null.
         */
        @JvmStatic
        fun fetchGhostViewClass() {
            if (!ghostViewClassFetched) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                ghostViewClassFetched = true
            }
        }
    }

}
