/*
 * A single class bundles many small, unrelated helpers that share two untyped slots, first and
 * second, whose contents are set by the integer kind and the constructor used. Each constructor
 * stores the objects one helper needs, and each method casts those slots to the types it expects.
 * Calling a method on a holder built for another purpose therefore fails at that cast unless the
 * slot happens to hold a compatible object. The helpers cover media event forwarding, a
 * Room-backed preference read and insert, recycled-view pools, JSON persistence of an installation
 * record, a seek search over peeked stream bytes, Reed–Solomon error-correction encoding and
 * lookup of backend factories from service metadata. Several slots double as lazily filled caches:
 * second in get, getUnmodifiableMap and findBackendFactory, and first in installationFile.
 */
package unnamed

import android.app.FragmentManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Toast

import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.activities.registration.CaptchaDialog
import com.renlano.client.android.app.activities.registration.RegistrationActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GiftInfoDialog
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog
import com.renlano.client.android.services.ProtoParcelable
import com.renlano.client.android.services.action.ActionService
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration
import com.renlano.client.android.services.registration.IOperationResult
import com.renlano.client.android.views.verticalslidebar.VerticalSeekBar

import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import org.json.JSONException
import org.json.JSONObject

class MultiTypeHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : ValueSource, MediaLoadListener, DrmSessionListener, ComponentProvider, StackTraceTrimmer, TemplateEnvironment,
    GraphObserver, TimestampSearcher, DialogBuilder.ResultListener, ChunkConsumer {

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 25 is the shape buildSettingsUrl expects: first holds the SessionAppInfo it reads the
     * app id and versions from.
     */
    constructor(appInfo: SessionAppInfo, blockingDispatcher: CoroutineContext) : this(25, appInfo, blockingDispatcher)

    /**
     * The single object goes into second and first stays null.
     */
    constructor(t1: Any?, kind: Int) : this(kind, null, t1)

    /**
     * The order is swapped on purpose: t2 is stored in first and t1 in second.
     */
    constructor(t1: Any?, t2: Any?, flag: Boolean, kind: Int) : this(kind, t2, t1)

    constructor(flag: Boolean) : this(26, null, null)

    constructor(t1: TemplateStore, t2: ParsingLogger) : this(15, t1, t2)

    /**
     * The inserter is built over the same database, so insertEntity runs it inside that database's
     * transaction.
     */
    constructor(t1: WorkDatabase_Impl) : this(18, t1, PreferenceInserter(t1, 1))

    /**
     * second holds the fallback trimmer that trim applies when the first trimmer in the array
     * still leaves more than 1024 frames.
     */
    constructor(t1: Array<StackTraceTrimmer>) : this(11, t1, MiddleOutTrimmer(8))

    /**
     * The generator cache starts with the constant polynomial 1 at index 0, which keeps the rule
     * that entry i has degree i and lets encodeErrorCorrection extend the list by multiplying the
     * last entry.
     */
    constructor(t1: GaloisField) : this(23, t1, ArrayList<GaloisPoly>().apply {
        add(GaloisPoly(t1, intArrayOf(1)))
    })

    /**
     * The executor is kept in first, and second starts as a TaskRegistry built with two zero
     * arguments.
     */
    constructor(t1: ExecutorService) : this(27, t1, TaskRegistry(0, 0))

    /**
     * second is the reusable buffer that searchForTimestamp fills and onSeekFinished empties.
     */
    constructor(t1: TimestampCorrector) : this(20, t1, ParsableBytes())

    constructor(t1: Context) : this(9, t1, null)

    /**
     * The Rect in first is reused by positionThumb on each call so that copying the thumb bounds
     * allocates nothing.
     */
    constructor(t1: MoveSliderController) : this(22, Rect(), t1)

    /**
     * The fragment manager is stored in first and the gift dialog in second, the two objects
     * onResult reads for kind 0; the application argument is not stored.
     */
    constructor(t1: GiftInfoDialog, application: BaseApplication, fragmentManager: FragmentManager) : this(0, fragmentManager, t1)

    /**
     * The two lists are copied into parallel primitive arrays of x's length: x = [10, 20] and y =
     * [0.0, 1.0] give first = [10, 20] and second = [0.0, 1.0]. A null x or a y shorter than x
     * throws.
     */
    constructor(x: ArrayList<Int>?, y: ArrayList<Float>?) : this(1, null, null) {
        val n = x!!.size
        first = IntArray(n)
        second = FloatArray(n)
        for (i in 0..<n) {
            (first as IntArray)[i] = x[i]
            (second as FloatArray)[i] = y!![i]
        }
    }

    /**
     * The two values are paired with the fractions 0.0 and 1.0 in the second array, at matching
     * indexes.
     */
    constructor(position: Int, color: Int) : this(1, intArrayOf(position, color), floatArrayOf(0.0f, 1.0f))

    /**
     * The three values are paired with the evenly spaced fractions 0.0, 0.5 and 1.0 at matching
     * indexes.
     */
    constructor(offset: Int, middle: Int, color: Int) : this(1, intArrayOf(offset, middle, color), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * The fresh Any in first serves only as the monitor that detachRequest synchronizes on.
     */
    constructor(t1: ActionController) : this(16, Any(), t1)

    /**
     * The initializer in first runs at most once through get, which caches its result in second.
     */
    constructor(initializer: () -> Any?) : this(28, initializer, null)

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int) : this(kind, null as Any?, null as Any?) {
        when (kind) {
            // Kind 29 gets the view pool plus per-type cursors used by obtainRecycledView. Kind 3
            // leaves second null so that getUnmodifiableMap builds its snapshot there later.
            29, 3 -> {
                first = HashMap<Any, Any>()
                second = if (kind == 29) LinkedHashMap<Any, Any>() else null
            }

            13 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }

            4 -> {
                first = Collections.synchronizedMap(LinkedHashMap<Any, Any>())
                second = Collections.synchronizedMap(LinkedHashMap<Any, Any>())
            }

            26 -> {
                first = null
                second = null
            }

            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    companion object {
        @JvmStatic
        fun countPartitions(length: Int, bits: Int): Int {
            var count = 0
            var currentBit = 0
            for (i in 0..<length) {
                currentBit++
                if (currentBit == bits) {
                    count++
                    currentBit = 0
                } else if (currentBit > bits) {
                    count++
                    currentBit = 1
                }
            }
            if (currentBit + 1 > bits) {
                count++
            }
            return count
        }

        /**
         * The holder must be of kind 25. Uri.Builder adds and encodes each path segment and query
         * value, so an app id or version containing reserved characters still yields a valid URL.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(q: MultiTypeHolder): URL {
            val builder = Uri.Builder().scheme("https").authority("firebase-settings.crashlytics.com")
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = q.first as SessionAppInfo
            // The app id becomes a path segment ahead of the final "settings" segment.
            val settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidAppInfo = appInfo.androidAppInfo
            val queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidAppInfo.buildVersion)
                .appendQueryParameter("display_version", androidAppInfo.displayVersion)
            return URL(queryBuilder.build().toString())
        }
    }

    /**
     * With no period id, only the window index is shifted by the source's firstWindowIndex. With a
     * period id, it must match an active period by window sequence number; the period uid is then
     * paired with the source uid, and the result is null when there is no match. Each media
     * callback below drops its event on that null.
     */
    fun resolveWindowAndPeriod(windowIndex: Int, mediaPeriodId: PeriodId?): Pair<Int, PeriodId?>? {
        val s = first as SourceHolder
        var resolvedPeriodId: PeriodId? = null
        if (mediaPeriodId != null) {
            for (i in s.activePeriodIds.indices) {
                val currentPeriodId = s.activePeriodIds.get(i) as PeriodId
                if (currentPeriodId.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    // Pairing the source uid with the period uid keeps the period unique across
                    // the sources that feed one combined timeline.
                    val uid = Pair.create(s.uid, mediaPeriodId.periodUid)
                    return Pair.create(s.firstWindowIndex + windowIndex, mediaPeriodId.copyWithPeriodUid(uid))
                }
            }
            return null
        }
        val windowIndexToReturn = s.firstWindowIndex + windowIndex
        return Pair.create(windowIndexToReturn, resolvedPeriodId)
    }

    fun getLongPreference(id: String): Long? {
        // The statement is acquired from Room's shared pool and returned to it in the finally
        // block, together with the cursor, even if reading fails.
        val _tmpStatement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        _tmpStatement.bindString(1, id)
        val __db = first as WorkDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor = __db.query(_tmpStatement)
        try {
            // The result is null both when no row has this key and when the row's long_value
            // column is null.
            val _result: Long? = if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) null else _cursor.getLong(0)
            } else {
                null
            }
            return _result
        } finally {
            _cursor.close()
            _tmpStatement.release()
        }
    }

    /**
     * The snapshot is copied from first on the first call and then cached in second, so later
     * changes to first are not reflected while second stays set. Synchronization keeps two threads
     * from both building a copy.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> =
        (second.takeIf { it != null } ?: run {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<*, *>))
            second
        }) as Map<*, *>

    /**
     * This method reads from the pool in first without removing anything. A per-type cursor in
     * second picks the next unused entry and advances only on a hit. For example, after two hits
     * for one type the cursor is 2, so the third call takes index 2, and it returns null once the
     * list runs out.
     */
    fun obtainRecycledView(div: DivNode): View? {
        val type = div.viewType()
        val positions = second as LinkedHashMap<Int, Int>
        var position = positions[type]
        // A type seen for the first time has its cursor registered at 0, so the map keeps every
        // type ever requested, including ones with no pooled views.
        if (position == null) {
            position = 0
            positions[type] = position
        }
        var view: View? = null
        val recycledViews = (first as HashMap<Int, LinkedList<RecycledView>>)[type]
        val recycledView = recycledViews?.getOrNull(position)
        if (recycledView != null) {
            positions[type] = position + 1
            view = recycledView.view
            val parent: ViewParent? = view.getParent()
            // The view is detached from its current parent so the caller can add it to a new one
            // without a "child already has a parent" failure.
            val parentViewGroup = if (parent is ViewGroup) parent else null
            parentViewGroup?.removeView(view)
        }
        return view
    }

    /**
     * The monitor is the lock object created by the kind 16 constructor. The pending-request
     * removal, the follow-up service task and the completion of the pending action all run under
     * it.
     */
    fun detachRequest(request: ErrorInfo) {
        val gameId = request.payload as PendingAction
        synchronized(first!!) {
            val state = (second as ActionController).service.connection()
            val unregistered = state.currentRequest().id
            state.requests.pending.remove(unregistered)
            // Registry index 25 is cast to ActionService; the task is executed on it before the
            // pending action is completed.
            val s = (second as ActionController).service.serviceRegistry.getService(25) as ActionService
            s.execute(ActionServiceTask(s, 0))
            (second as ActionController).host().pendingActions().complete(gameId)
        }
    }

    /**
     * The record is written as JSON to a temp file in the app's files directory and then renamed
     * onto the installation path, so a partly written file never sits at the final path. JSON and
     * I/O failures are swallowed, which leaves any earlier file in place.
     */
    fun writeInstallation(entry: InstallationEntry) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Fid", entry.fid)
            jsonObject.put("Status", EnumOutlines.statusOrdinal(entry.status))
            jsonObject.put("AuthToken", entry.authToken)
            jsonObject.put("RefreshToken", entry.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs)
            jsonObject.put("FisError", entry.fisError)
            val app = second as AppInstance
            app.checkNotDeleted()
            // Creating the temp file in the same directory as the target keeps the later rename
            // within one filesystem.
            val tempFile = java.io.File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir())
            java.io.FileOutputStream(tempFile).use { out ->
                out.write(jsonObject.toString().toByteArray(charset("UTF-8")))
            }
            if (!tempFile.renameTo(installationFile())) {
                throw java.io.IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (_: JSONException) {
        } catch (_: java.io.IOException) {
        }
    }

    /**
     * setTransactionSuccessful is reached only when the insert returns normally, so if it throws,
     * endTransaction rolls the transaction back.
     */
    fun insertEntity(value: PreferenceEntry) {
        var bd = first as WorkDatabase_Impl
        bd.assertNotSuspendingTransaction()
        bd.beginTransaction()
        try {
            (second as PreferenceInserter).insert(value)
            bd.setTransactionSuccessful()
        } finally {
            bd.endTransaction()
        }
    }

    /**
     * This only works on the SparseIntArray holders made by the single-argument kind constructor.
     */
    fun clearCounts() {
        (first as SparseIntArray).clear()
    }

    /**
     * When visible, the value at the slider's selected index is applied and both indicators are
     * repositioned, and a sound plays when the selected value equals the human move's cost. When
     * hidden, both indicators become INVISIBLE, Android's value 4.
     */
    fun updateThumbVisibility(seekBar: VerticalSeekBar, visible: Boolean) {
        val d = second as MoveSliderController
        if (visible) {
            val themeRes = d.values[d.slider.selectedIndex()]
            d.applyValue(themeRes, visible)
            positionThumb(seekBar)
            if (d.humanMove != null) {
                if (d.selectedValue == d.humanMove!!.moveCost) {
                    val err = d.host.context()
                    SoundPlayer.play(err, 2131886092)
                }
            }
        } else {
            d.moveIndicator.setVisibility(4)
            d.valueIndicator.setVisibility(4)
        }
    }

    /**
     * Unlike obtainRecycledView, this takes the head of the type's list out of the pool for good
     * and drops the map entry once the list is empty. That keeps the rule that a present key never
     * maps to an empty list.
     */
    fun popRecycledView(div: DivNode): RecycledView? {
        val id = div.viewType()
        val recyclable = first as HashMap<Int, LinkedList<RecycledView>>
        val subList = recyclable[id]
        // A type with no list at all also yields null, through the safe call on pop.
        if (subList != null && subList.isEmpty()) return null
        val result = subList?.pop()
        val condition = recyclable[id]
        if (condition?.isEmpty() == true) recyclable.remove(id)
        return result
    }

    /**
     * The installation file is read in 16 KiB chunks. A missing, unreadable or malformed file
     * becomes an empty JSON object, so every field falls back to its default: null strings, 0
     * status and 0 times.
     */
    fun readInstallation(): InstallationEntry {
        val value = java.io.ByteArrayOutputStream()
        val fd = ByteArray(16384)
        val word = try {
            java.io.FileInputStream(installationFile()).use { reader ->
                while (true) {
                    val className = reader.read(fd, 0, fd.size)
                    if (className < 0) break
                    value.write(fd, 0, className)
                }
                JSONObject(value.toString())
            }
        } catch (_: java.io.IOException) {
            JSONObject()
        } catch (_: JSONException) {
            JSONObject()
        }
        // Passing null as the fallback makes absent keys come back as null rather than an empty
        // string.
        val className = word.optString("Fid", null)
        val damn = word.optInt("Status", 0)
        val baseBundle = word.optString("AuthToken", null)
        val formatter = word.optString("RefreshToken", null)
        val cache = word.optLong("TokenCreationEpochInSecs", 0)
        val instruction = word.optLong("ExpiresInSecs", 0)
        val byteArrayOutputStream = word.optString("FisError", null)
        // The stored Status ordinal indexes the array returned by statusValues(5). An ordinal
        // outside that array throws an index exception, and a zero entry is rejected as a null
        // status.
        val errorCorrectionCodeWordsCount = EnumOutlines.statusValues(5)[damn]
        if (errorCorrectionCodeWordsCount == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val type = if (errorCorrectionCodeWordsCount != 0) "" else " registrationStatus"
        check(type.isEmpty()) { "Missing required properties:$type" }
        return InstallationEntry(className, errorCorrectionCodeWordsCount, baseBundle, formatter, instruction, cache, byteArrayOutputStream)
    }

    /**
     * arg1 is always 1 and replyTo carries the caller's messenger so the remote side can answer. A
     * RemoteException from send reaches the caller unchanged.
     */
    @Throws(RemoteException::class)
    fun sendMessage(msgId: Int, msgData: Bundle?, me: Messenger?) {
        val Strings = Message.obtain()
        Strings.what = msgId
        Strings.arg1 = 1
        Strings.setData(msgData)
        Strings.replyTo = me
        (first as Messenger).send(Strings)
    }

    /**
     * A node already present as a key in first stops the walk with ClassCastException. Nodes whose
     * owner is frozen are neither marked nor descended into, and each other node is marked and
     * then walked recursively through the children for its current state.
     */
    fun visitNode(node: StateNode) {
        if ((first as HashMap<*, *>)[node] != null) {
            throw ClassCastException()
        }
        if (!node.owner.frozen) {
            node.markVisited()
            if (node.hasChildren()) {
                for (child in node.childrenFor(node.state)) {
                    visitNode(child)
                }
            }
        }
    }

    /**
     * The thumb's y centre is shifted by top padding minus thumb offset, then raised by half the
     * indicator height so the indicator centres on the thumb. For example, centre 50, padding 10,
     * offset 4 and height 20 give y = 46. Only one indicator is made VISIBLE (0) at a time.
     */
    fun positionThumb(v: VerticalSeekBar) {
        val thumb: Drawable = v.thumb
        val thumbBounds = first as Rect
        thumb.copyBounds(thumbBounds)
        val yOffset = v.getPaddingTop() - v.thumbOffset
        val newThumbY = thumbBounds.centerY() + yOffset
        val d = second as MoveSliderController
        val y = newThumbY - d.valueIndicator.getHeight() / 2
        // The move indicator replaces the value indicator exactly when the selected value equals
        // the human move's cost.
        if (d.humanMove != null) {
            if (d.selectedValue == d.humanMove!!.moveCost) {
                d.moveIndicator.setVisibility(0)
                d.valueIndicator.setVisibility(4)
                d.moveIndicator.setTranslationY(y.toFloat())
                return
            }
        }
        d.moveIndicator.setVisibility(4)
        d.valueIndicator.setVisibility(0)
        d.valueIndicator.setTranslationY(y.toFloat())
    }

    /**
     * Each media callback below follows the same steps: it resolves the window and period, drops
     * the event when no active period matches, and otherwise posts a task to the listener handler,
     * with a trailing code that picks the event variant.
     */
    override fun onDrmSessionManagerError(u: Int, w: PeriodId?, x: Exception) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(DispatchRunnable(this, resolved, x, 12))
        }
    }

    override fun getTemplates(): TemplateSource =
        first as TemplateStore

    override fun onDrmSessionAcquired(u: Int, w: PeriodId?, x: Int) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(IntEventTask(this, resolved, x, 10))
        }
    }

    override fun onLoadError(u: Int, w: PeriodId?, x: LoadInfo, y: LoadData, z: java.io.IOException, a0: Boolean) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadErrorTask(this, resolved, x, y, z, a0, 3))
        }
    }

    override fun onDrmKeysLoaded(u: Int, w: PeriodId?) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(PeriodEventTask(this, resolved, 0))
        }
    }

    /**
     * Children reachable under both the previous state j and the current state are walked, so
     * nodes reachable under either state are visited.
     */
    override fun onNodeStateChanged(node: StateNode, j: Any?) {
        val d = first as MutableMap<StateNode, MultiTypeHolder>
        if (d[node] != null) {
            throw ClassCastException()
        }
        if (node.hasChildren()) {
            for (child in node.childrenFor(j)) {
                visitNode(child)
            }
            for (child in node.childrenFor(node.state)) {
                visitNode(child)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Kind 10 builds a new ContextComponent on every call. All other kinds use second as a
        // lazy cache filled by the initializer in first.
        if (kind == 10) {
            val context = (first as ContextProvider).context as Context
            val templates = (second as InstanceProvider).get() as ComponentConfig
            return ContextComponent(context, templates)
        }
        var d = second
        // This check and the store are not synchronized, so two threads calling at once can both
        // run the initializer.
        if (d == null) {
            d = (first as () -> Any?).invoke()
            second = d
        }
        // A null value here means the initializer returned null or the slot was cleared, and it is
        // reported as an exception rather than returned.
        return d ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    override fun onDownstreamFormatChanged(u: Int, w: PeriodId?, x: LoadData) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadDataTask(this, resolved, x, 1))
        }
    }

    override fun onLoadStarted(u: Int, w: PeriodId?, x: LoadInfo, y: LoadData) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadEventTask(this, resolved, x, y, 0))
        }
    }

    override fun onLoadCompleted(u: Int, w: PeriodId?, x: LoadInfo, y: LoadData) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadEventTask(this, resolved, x, y, 1))
        }
    }

    override fun getLogger(): ErrorLogger =
        second as ParsingLogger

    override fun onLoadCanceled(u: Int, w: PeriodId?, x: LoadInfo, y: LoadData) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadEventTask(this, resolved, x, y, 2))
        }
    }

    override fun isEnabled(): Boolean {
        if (kind == 0) {
            return true
        }
        return false
    }

    override fun onDrmKeysRestored(u: Int, w: PeriodId?) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(PeriodEventTask(this, resolved, 1))
        }
    }

    override fun onUpstreamDiscarded(u: Int, w: PeriodId?, x: LoadData) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(LoadDataTask(this, resolved, x, 0))
        }
    }

    /**
     * The buffer is emptied so that no bytes peeked by an earlier search are reused after a seek.
     */
    override fun onSeekFinished() {
        ByteUtils.EMPTY_BYTE_ARRAY.also {
            val q = second as ParsableBytes
            q.reset(it, it.size)
        }
    }

    override fun onDrmKeysRemoved(u: Int, w: PeriodId?) {
        val resolved = resolveWindowAndPeriod(u, w)
        if (resolved != null) {
            (second as ListenerHolder).handler.post(PeriodEventTask(this, resolved, 2))
        }
    }

    /**
     * The method peeks ahead without consuming input and scans for clock values. It returns -1
     * with the first time when that time is already past the target. It returns 0 with a position
     * when a pack is at or just before the target. It returns -2 with the last time and end
     * position when every time seen is earlier, and NOT_FOUND when no time is seen.
     */
    override fun searchForTimestamp(az: PeekableInput, j: Long): SeekSearchResult {
        val position = az.position
        // At most 20000 bytes are peeked, fewer near the end of input, so one call looks at a
        // bounded window.
        val min = Math.min(20000L, az.length - position).toInt()
        val bd = second as ParsableBytes
        bd.reset(min)
        az.peekFully(bd.data, 0, min, false)
        var lastPackEnd = -1
        var previousPackStart = -1
        // This sentinel marks that no clock value has been seen yet; the same value returned by
        // readScr means the pack had none.
        var previousTimestamp = -9223372036854775807L
        while (bd.bytesLeft() >= 4) {
            // Only the start-code value 442 begins a pack; any other byte is skipped one at a time
            // until the scan resynchronizes.
            if (BytesCodec.readIntAt(bd.data, bd.position) != 442) {
                bd.skipBytes(1)
                continue
            }
            bd.skipBytes(4)
            val scr = ScrReader.readScr(bd)
            if (scr != -9223372036854775807L) {
                val time = (first as TimestampCorrector).adjust(scr)
                if (time > j) {
                    // A first timestamp that already exceeds the target means the target lies
                    // before this window.
                    if (previousTimestamp == -9223372036854775807L) {
                        return SeekSearchResult(-1, time, position)
                    }
                    // The target falls between the previous pack and this one, so the answer is
                    // the offset recorded after the previous pack's clock.
                    return SeekSearchResult(0, -9223372036854775807L, position + previousPackStart)
                }
                // Any time within 100000 below the target is close enough. For example, target
                // 1000000 and time 950000 return this pack's position directly.
                if (time + 100000L > j) {
                    val packPosition = position + bd.position
                    return SeekSearchResult(0, -9223372036854775807L, packPosition)
                }
                previousPackStart = bd.position
                previousTimestamp = time
            }
            val limit = bd.limit
            // Skip the rest of the pack: header stuffing, system header and the PES packets that follow.
            run skipPackBody@{
                // Each truncated case jumps to the buffer limit, which also ends the outer while
                // because no bytes are left.
                if (bd.bytesLeft() < 10) {
                    bd.setPosition(limit)
                } else {
                    bd.skipBytes(9)
                    // Only the low three bits of this byte give the stuffing length, so the
                    // stuffing is at most 7 bytes.
                    val stuffingLength = bd.readUnsignedByte() and 7
                    if (bd.bytesLeft() < stuffingLength) {
                        bd.setPosition(limit)
                    } else {
                        bd.skipBytes(stuffingLength)
                        if (bd.bytesLeft() >= 4) {
                            // The optional header with start code 443 is skipped using its 16-bit
                            // length field.
                            if (BytesCodec.readIntAt(bd.data, bd.position) == 443) {
                                bd.skipBytes(4)
                                val headerLength = bd.readUnsignedShort()
                                if (bd.bytesLeft() < headerLength) {
                                    bd.setPosition(limit)
                                    return@skipPackBody
                                }
                                bd.skipBytes(headerLength)
                            }
                            while (bd.bytesLeft() >= 4) {
                                val startCode = BytesCodec.readIntAt(bd.data, bd.position)
                                // The loop stops at another pack (442), at code 441, or at any
                                // word whose top three bytes are not 00 00 01, leaving the
                                // position at that word for the outer scan.
                                if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                    break
                                }
                                bd.skipBytes(4)
                                if (bd.bytesLeft() < 2) {
                                    bd.setPosition(limit)
                                    break
                                }
                                val packetLength = bd.readUnsignedShort()
                                // A packet length running past the peeked data is clamped to the
                                // limit.
                                bd.setPosition(Math.min(bd.limit, bd.position + packetLength))
                            }
                        } else {
                            bd.setPosition(limit)
                        }
                    }
                }
            }
            // This records where the last fully scanned pack ended, which is the position reported
            // when the target lies beyond the window.
            lastPackEnd = bd.position
        }
        if (previousTimestamp != -9223372036854775807L) {
            return SeekSearchResult(-2, previousTimestamp, position + lastPackEnd)
        }
        return SeekSearchResult.NOT_FOUND
    }

    override fun onResult(o1: Any?) {
        // Kind 0 handles a gift result: the congratulations dialog is shown only when gift info
        // arrived and the gift dialog is still active. The gift is passed under the
        // "takenGiftInfo" key.
        if (kind == 0) {
            val command = o1 as IGiftInfo?
            if (command == null || !(second as GiftInfoDialog).isActive()) {
                return
            } else {
                return GiftTakenCongratulationsDialog()
                    .apply { arguments = Bundle().apply { putParcelable("takenGiftInfo", command) } }
                    .show((first as FragmentManager), "gift_taken_congratulations_dialog")
            }
        }
        // Every other kind treats the result as a registration reply carried in a ProtoParcelable,
        // and a toast is shown on every path, including a null reply.
        val result = o1 as IOperationResult?
        val reply = result?.let { (it as ProtoParcelable<*>).message as RegistrationReply }
        val d = second as RegistrationActivity
        val t = reply?.result
        val label: String?
        if (reply != null) {
            // Captcha-required and captcha-invalid replies open the captcha dialog and still show
            // the error toast with the reply's field2.
            if (t != RegistrationResult.CAPTCHA_REQUIRED && t != RegistrationResult.CAPTCHA_INVALID) {
                if (t == RegistrationResult.EMAIL_INVALID) {
                    d.emailInput.requestFocus()
                    label = d.getString(R.string.register_account_err, reply.field2)
                } else if (t == RegistrationResult.REGISTRATION_SUCCESSFUL) {
                    // On success, the credentials from the request in first are saved and the
                    // activity is finished with the standard OK result (-1). The service then
                    // reconnects.
                    val configuration = IConnectionConfiguration.from(d)
                    val c1 = first as RegistrationRequest
                    configuration.setCredentials(c1.login, c1.password)
                    d.setResult(-1)
                    d.finish()
                    d.service.reconnect()
                    label = d.getString(R.string.register_account_success)
                } else {
                    label = d.getString(R.string.register_account_err, reply.field2)
                }
            } else {
                CaptchaDialog().apply {
                    arguments = Bundle()
                }.show(d.fragmentManager, "captcha_dialog")
                label = d.getString(R.string.register_account_err, reply.field2)
            }
        } else {
            // With no reply at all, the error text is formatted with an empty string.
            label = d.getString(R.string.register_account_err, "")
        }
        Toasts.makeText(d, label, Toast.LENGTH_LONG).show()
    }

    /**
     * The n bytes go into the array in first at the offset kept in second[0], which then advances
     * by n so that later chunks append. The source is closed after every call, and on failure the
     * offset is left unchanged.
     */
    @Throws(java.io.IOException::class)
    override fun readChunk(inputStream: ChunkSource, n: Int) {
        val iArray = second as IntArray
        run {
            try {
                inputStream.read(first as ByteArray, iArray[0], n)
                iArray[0] += n
            } finally {
                inputStream.close()
            }
        }
    }

    /**
     * Traces of up to 1024 frames are returned unchanged. Longer ones go through the first trimmer
     * from the array, and if still over 1024, through the middle-out trimmer made with argument 8.
     */
    override fun trim(t: Array<StackTraceElement>): Array<StackTraceElement> {
        if (t.size <= 1024) {
            return t
        } else {
            val iValue = first as Array<StackTraceTrimmer>
            var value = t
            // The range 0..<1 visits only index 0 of the trimmer array.
            for (array in 0..<1) {
                val call = iValue[array]
                if (value.size <= 1024) {
                    break
                } else {
                    val run = call.trim(t)
                    value = run
                }
            }
            return if (value.size <= 1024) value else (second as MiddleOutTrimmer).trim(value)
        }
    }

    /**
     * Kind 19 prints the first nine slots followed by the table's own string. A null table gives
     * "[ ] null", and other kinds use the default Object text.
     */
    override fun toString(): String {
        if (kind != 19) {
            return super.toString()
        }

        val s = first as SlotTable?

        var ret = "[ "
        if (s != null) {
            for (i in 0 until 9) {
                ret += "${s.slots[i]} "
            }
        }
        ret += "] "

        ret += s

        return ret
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Nodes whose owner is frozen are skipped. Every other node with children gets this holder as
     * its observer, and the walk descends through the children for each of the node's states.
     */
    fun attachToGraph(node: StateNode) {
        if (node.owner.frozen) {
            return
        }
        // markVisited is always called, and the map in first is consulted only when it returns
        // true.
        if (node.markVisited() && (first as HashMap<*, *>)[node] != null) {
            throw ClassCastException()
        }
        if (node.hasChildren()) {
            node.observer = this
            for (state in node.states()) {
                for (child in node.childrenFor(state)) {
                    attachToGraph(child)
                }
            }
        }
    }

    /**
     * Reed–Solomon encoding over the field in first. toEncode holds data in its leading slots and
     * receives ecBytes check symbols in its last ecBytes slots. For example, a size of 5 with
     * ecBytes 2 keeps three data symbols, divides them times x squared by the degree-2 generator,
     * and writes the remainder into slots 3 and 4.
     */
    fun encodeErrorCorrection(ecBytes: Int, toEncode: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        // second caches generator polynomials where entry i has degree i, so each degree is built
        // once and reused by later calls.
        val zohar = second as ArrayList<GaloisPoly>
        val ab = zohar.size
        val genericGF = first as GaloisField
        if (ecBytes >= ab) {
            var lastGenerator = ListOutlines.getFromEnd(1, zohar) as GaloisPoly
            // Each new generator is the previous one times (x + α^(d−1+generatorBase)), with α
            // powers read from the exp table. In this field, addition and subtraction are both
            // XOR.
            for (value in zohar.size..ecBytes) {
                var derivative = intArrayOf(1, genericGF.expTable[value - 1 + genericGF.generatorBase])
                if (derivative[0] == 0) {
                    var c = 1
                    while (c < 2 && derivative[c] == 0) {
                        c++
                    }
                    if (c == 2) {
                        derivative = intArrayOf(0)
                    } else {
                        derivative = derivative.copyOfRange(c, 2)
                    }
                }
                val field = lastGenerator.field
                if (field != genericGF) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val array = lastGenerator.coefficients
                // A zero leading coefficient stands for the zero polynomial, and any product with
                // zero is zero.
                if (array[0] == 0 || derivative[0] == 0) {
                    lastGenerator = field.zero
                } else {
                    val index = array.size
                    val interfaceC = derivative.size
                    val leftLongs = IntArray(index + interfaceC - 1)
                    var anObject = 0
                    while (anObject < index) {
                        val double = array[anObject]
                        var sz = 0
                        while (sz < interfaceC) {
                            val elem = derivative[sz]
                            // This is schoolbook multiplication: each coefficient pair's field
                            // product is XOR-accumulated into the slot for the sum of their
                            // indexes.
                            leftLongs[anObject + sz] = leftLongs[anObject + sz] xor field.multiply(double, elem)
                            sz++
                        }
                        anObject++
                    }
                    lastGenerator = GaloisPoly(field, leftLongs)
                }
                zohar.add(lastGenerator)
            }
        }
        val generator = zohar[ecBytes]
        // Only the data part is kept, and its leading zeros are stripped so the dividend's first
        // coefficient is nonzero.
        var value = toEncode.copyOf(dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        if (dataBytes > 1 && value[0] == 0) {
            var f = 1
            while (f < dataBytes && value[f] == 0) {
                f++
            }
            value = if (f == dataBytes) {
                intArrayOf(0)
            } else {
                value.copyOfRange(f, dataBytes)
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val index = value.size
        // The data is padded with ecBytes zero coefficients, which multiplies it by x^ecBytes
        // before the division.
        val array = IntArray(index + ecBytes)
        var anObject = 0
        while (anObject < index) {
            array[anObject] = genericGF.multiply(value[anObject], 1)
            anObject++
        }
        var end = GaloisPoly(genericGF, array)
        if (genericGF != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val invoke = generator.coefficients
        if (invoke[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val degree = generator.degree()
        // Coefficients are stored highest degree first, so index size−1−degree reads the
        // generator's leading coefficient.
        val zero = invoke[invoke.size - 1 - degree]
        if (zero == 0) {
            throw ArithmeticException()
        }
        val get = genericGF.logTable[zero]
        // Its multiplicative inverse is exp[size − 1 − log(c)]. Multiplying by it makes each
        // subtraction step cancel the remainder's leading term.
        val count = genericGF.size - get - 1
        val left = genericGF.expTable[count]
        var leftLongs = genericGF.zero
        val zeroPoly = leftLongs
        // This is long division: each step subtracts scale·x^b·generator. The loop stops when the
        // remainder's degree drops below the generator's or the remainder becomes zero.
        while (end.degree() >= generator.degree()) {
            val remainderCoefficients = end.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            val b = end.degree() - generator.degree()
            val a = end.degree()
            val scale = genericGF.multiply(remainderCoefficients[remainderCoefficients.size - 1 - a], left)
            if (b < 0) {
                throw IllegalArgumentException()
            }
            val a2 = generator.field
            val term = if (scale == 0) {
                a2.zero
            } else {
                val rightLongs = IntArray(invoke.size + b)
                var s = 0
                while (s < invoke.size) {
                    rightLongs[s] = a2.multiply(invoke[s], scale)
                    s++
                }
                GaloisPoly(a2, rightLongs)
            }
            if (b < 0) {
                throw IllegalArgumentException()
            }
            val monomial = if (scale == 0) {
                zeroPoly
            } else {
                val rightLongs2 = IntArray(b + 1)
                rightLongs2[0] = scale
                GaloisPoly(genericGF, rightLongs2)
            }
            // The quotient is accumulated here, but only the remainder is used as the check
            // symbols.
            leftLongs = leftLongs.addOrSubtract(monomial)
            end = end.addOrSubtract(term)
        }
        val result = arrayOf(leftLongs, end)[1].coefficients
        // A remainder shorter than ecBytes is right-aligned, with zeros filling the leading check
        // slots.
        val ten = ecBytes - result.size
        var i = 0
        while (i < ten) {
            toEncode[dataBytes + i] = 0
            i++
        }
        System.arraycopy(result, 0, toEncode, dataBytes + ten, result.size)
    }

    /**
     * The name-to-class map is built once from the metadata of the TransportBackendDiscovery
     * service and cached in second, including the empty map used when metadata cannot be read. A
     * lookup failure is therefore not retried. An unknown name or any reflective failure yields
     * null, and the failure is logged.
     */
    fun findBackendFactory(priority: String?): CctBackendFactory? {
        var value = second
        if (value == null) {
            val context = first as Context
            var bundle: Bundle? = null
            try {
                val packageManager = context.getPackageManager()
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo =
                        packageManager.getServiceInfo(
                            ComponentName(
                                context,
                                TransportBackendDiscovery::class.java
                            ),
                            PackageManager.GET_META_DATA
                        )
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        bundle = serviceInfo.metaData
                    }
                }
            } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                value = Collections.emptyMap<String, String>()
            } else {
                val props = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. For example, key
                // "backend:a.b.F" with value " x, y " maps both "x" and "y" to class "a.b.F".
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String) {
                        if (key.startsWith("backend:")) {
                            for (arg in (value as String).split(",".toRegex()).toTypedArray()) {
                                val string = arg.trim { it <= ' ' }
                                // Blank entries from trailing or doubled commas are skipped.
                                if (!string.isEmpty()) {
                                    props[string] = key.substring("backend:".length)
                                }
                            }
                        }
                    }
                }
                value = props
            }
            second = value
        }
        val classLoader = (value as Map<String, String>)[priority] ?: return null
        // The class must extend CctBackendFactory and have a no-argument constructor. A wrong type
        // fails in asSubclass, a ClassCastException that none of the handlers below catches.
        try {
            return Class.forName(classLoader).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (classNotFound: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $classLoader is not found.", classNotFound)
        } catch (illegal: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $classLoader.", illegal)
        } catch (instantiation: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $classLoader.", instantiation)
        } catch (noSuchMethod: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $classLoader", noSuchMethod)
        } catch (invocationTarget: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $classLoader", invocationTarget)
        }
        return null
    }

    /**
     * The path is computed once and cached in first using a check, lock and recheck on this
     * holder, so concurrent first calls build it only once. The file name includes the app's
     * persistence key, giving separate installations separate files.
     */
    fun installationFile(): java.io.File {
        if (first == null) {
            synchronized(this) {
                if (first == null) {
                    val app = second as AppInstance
                    app.checkNotDeleted()
                    val file =
                        java.io.File(app.context.getFilesDir(), "PersistedInstallation.${(second as AppInstance).persistenceKey()}.json")
                    first = file
                }
            }
        }
        return first as java.io.File
    }
}
