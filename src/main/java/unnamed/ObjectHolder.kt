/*
 * Holds two untyped slots, primary and secondary, whose contents are set by the constructor and
 * tagged with the integer type. Each method casts the slots to the classes its role needs, so a
 * method only works on a holder built for that role; on any other holder its cast fails. The roles
 * cover emoji helpers for text and edit views, a texture atlas with its region lookup, countdown
 * timers kept in a key map, wrapping of action-mode callbacks, drawable rounding for seek bars,
 * and a cross-process file lock. onResult, onFailure, applyAttributes and setEmojiEnabled branch
 * on type. The companion object holds shared constants, the lock factory, a PEM decoder, and "key:
 * value" line readers that write into the shared tupleValues buffer.
 */
package unnamed

import android.app.FragmentManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.Menu as ActionMenu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.R.styleable
import androidx.appcompat.app.AppCompatCallback as CompatCallback
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.appcompat.widget.TintTypedArray as TintAttrs
import unnamed.CardView
import androidx.core.graphics.drawable.WrappedDrawable as WrapperDrawable
import androidx.core.provider.FontsContractCompat.FontRequestCallback as FontCallback
import androidx.core.graphics.drawable.WrappedDrawable as WrapperDrawableImpl
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.emoji2.viewsintegration.EmojiTextViewHelper as EmojiTextHelper
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.utils.GdxRuntimeException as AtlasParseException
import com.badlogic.gdx.utils.ObjectSet
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog
import com.renlano.client.android.fragments.cashier.BuyContentFragment
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment
import com.renlano.client.android.services.action.IGiftInfo
import com.yandex.div.core.view2.backbutton.BackHandlingRecyclerView
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Locale

/**
 * Multi-purpose holder; [type] selects which role the two slots play.
 */
open class ObjectHolder : ParsingContext, ActionModeCallback, CodecAdapterFactory, DialogBuilder.ResultListener,
    SuccessContinuation<Any?, Any?> {
    /**
     * Set once by the constructor. onFailure, onResult, applyAttributes and setEmojiEnabled branch
     * on it, and every other method assumes the slot classes that its role puts in place.
     */
    @JvmField
    val type: Int

    /**
     * First slot. For most roles it holds the wrapped object, such as a view, context, callback,
     * file channel or codec adapter factory.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, usually a helper or collaborator paired with primary. roundDrawable also writes
     * the first bitmap it meets into it while it is still null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Only the role is set; both slots start null and are filled later through the public fields.
     */
    constructor(i1: Int, c: Char) {
        type = i1
    }

    /**
     * The argument order is reversed: the first object goes to secondary and the second to
     * primary.
     */
    constructor(i1: Int, o: Any?, o1: Any?) {
        type = i1
        secondary = o
        primary = o1
    }

    /**
     * Type 7 role: the edit text is in primary and its emoji helper in secondary, which
     * setEmojiEnabled, wrapKeyListener and wrapInputConnection rely on.
     */
    constructor(c: EditText) {
        type = 7
        primary = c
        secondary = EmojiEditTextHelper(c)
    }

    /**
     * Type 1 role: the context is in primary and the message processor in secondary, which
     * processIntent uses.
     */
    constructor(c: Context) {
        type = 1
        primary = c
        // The served processor does the delivery the bundled copy inlined (processIntent).
        secondary = FcmBroadcastProcessor(c)
    }

    /**
     * Type 4 role: clearTextures and findTexture later read the two slots filled here.
     */
    constructor(ve1: AssetFile) {
        type = 4
        // The served TextureAtlas does what the bundled copy inlined here: one texture per page
        // (images resolved against the atlas file's directory), then one region per entry.
        // Afterwards primary is the texture set and secondary is the region list.
        val atlas = TextureAtlas(ve1, ve1.parent())
        primary = atlas.textures
        secondary = atlas.regions
    }

    /**
     * Type 8 role: the same layout as type 7, but with the text-view emoji helper that
     * filterInputs and setRemoteEnabled cast to.
     */
    constructor(c: TextView) {
        type = 8
        primary = c
        secondary = EmojiTextHelper(c)
    }

    constructor(c: BackHandlingRecyclerView) {
        type = 13
        primary = c
    }

    /**
     * Type 2 role: the file store is in primary and the shared DEFAULT_PROVIDER in secondary, so
     * every holder of this role shares one provider instance.
     */
    constructor(c: FileStore) {
        type = 2
        primary = c
        secondary = DEFAULT_PROVIDER
    }

    constructor(b: Byte, i1: Int) {
        type = i1
        // Type 14 gets template and logger slots for getTemplates and getLogger. Any other value
        // gets an event log and event state, and the initial event goes through dispatchEvent
        // before the constructor returns.
        when (i1) {
            14 -> {
                primary = IndexedProvider(28)
                secondary = ParsingLogger.LOG
            }
            else -> {
                primary = EventLog()
                secondary = EventState()
                dispatchEvent(INITIAL_EVENT)
            }
        }
    }

    /**
     * Unlike the three-argument constructor, this keeps the natural order: o goes to primary and
     * secondary1 to secondary. acquireLock uses it to store the channel and the lock.
     */
    constructor(o: Any?, secondary1: Any?, z: Boolean, type1: Int) {
        type = type1

        secondary = secondary1
        primary = o
    }

    constructor(c: TemplateContainer, d: ParsingLogger) {
        type = 20
        primary = c
        secondary = d
        // The holder passes itself to the init block, so the block sees primary and secondary
        // already set.
        val init = InitBlock(this, 0)
        Lazies.create(init)
    }

    /** An empty holder with no role (type -1), as the bundled object factory hands it out. */
    constructor() {
        type = -1
    }

    /**
     * Despite its name, the single object is stored in primary; secondary stays null.
     */
    constructor(secondary1: Any?, type1: Int) {
        type = type1
        primary = secondary1
    }

    constructor(i: Int) {
        type = 11
        // The served factory builds the asynchronous adapter (its callback and queueing threads
        // for the track type) that the bundled copy built by hand.
        primary = DefaultMediaCodecAdapterFactory().forceEnableAsynchronous()
    }

    /**
     * Type 29: secondary starts with a pattern of zeros, next to the crypto info in primary.
     */
    constructor(c: MediaCodec.CryptoInfo) {
        type = 29
        primary = c
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Type 21: only secondary is set. setCardPadding reads the card from it.
     */
    constructor(d: CardView) {
        type = 21
        secondary = d
    }

    /**
     * Undoes acquireLock. The file lock in secondary is released first, then the channel in
     * primary is closed. An IOException is only logged, so the caller cannot tell whether the
     * release worked.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Type 12 is the application's background-task scheduler (it holds the application): on quit,
     * the tasks still queued on its executor are dropped; one already running finishes.
     */
    fun stop() {
        (primary as BaseApplication).executor.queue.clear()
    }

    /**
     * An id with no running timer leaves everything unchanged. A found timer has its pending
     * code-1 messages removed before finish(), so a tick that is already queued is not handled
     * after the timer has finished.
     */
    fun stopTimer(i: Int) {
        val uo = (primary as IntKeyMap).get(i, null) as CountdownTimer?
        if (uo != null) {
            val handler = uo.handler
            handler.removeMessages(1)
            uo.finish()
        }
    }

    /**
     * Passes the flag to the text helper's setAllCaps, so this only works on type 8 holders.
     */
    fun setRemoteEnabled(z: Boolean) {
        (secondary as EmojiTextHelper).setAllCaps(z)
    }

    /**
     * Type 7 holds the edit-text helper; every other type is cast to the text-view helper, so only
     * types 7 and 8 can call this. applyAttributes calls it with the XML flag.
     */
    fun setEmojiEnabled(d: Boolean) {
        // The served emoji2 helpers do what the bundled copy inlined: an unchanged state is left
        // alone, and enabling processes the current text again.
        if (type != 7) {
            (secondary as EmojiTextHelper).setEnabled(d)
            return
        }
        (secondary as EmojiEditTextHelper).setEnabled(d)
    }

    fun setCardPadding(i: Int, i1: Int, i2: Int, i3: Int) {
        // The requested values are stored in e unchanged. CardView.a receives each side plus the
        // matching edge of d.d; for example, a left value of 8 with d.d.left of 4 gives 12.
        val d = secondary as CardView
        d.e.set(i, i1, i2, i3)
        val d1: Rect = d.d
        CardView.a(d, i + d1.left, i1 + d1.top, i2 + d1.right, i3 + d1.bottom)
    }


    /**
     * Every event is recorded in the log before the state changes. A clear event resets the state,
     * a value event passes its value on, and any other event is only logged.
     */
    fun dispatchEvent(jd: StateEvent) {
        (primary as EventLog).record(jd)

        if ((jd is ClearEvent)) {
            secondary.run {
                (this as EventState).onClear(jd)
            }
        } else {
            if (jd is ValueEvent) {
                secondary.run {
                    (this as EventState).onValue(jd.value)
                }
            }
        }
    }

    fun requestFocusIfNeeded() {
        // Nothing happens unless a back listener is set in secondary and the view's window has
        // focus.
        if ((secondary as BackClickListener?) != null && (primary as BackHandlingRecyclerView).run {
                hasWindowFocus()
            }) {
            (primary as BackHandlingRecyclerView).run {
                isFocusable = true
                isFocusableInTouchMode = true
            }
            // A visible view takes focus itself. A hidden view that still has focus hands it to
            // its root view, searching upward.
            if ((primary as BackHandlingRecyclerView).isShown) {
                (primary as BackHandlingRecyclerView).requestFocus()
                return
            }
            (primary as BackHandlingRecyclerView).run {
                if (hasFocus()) {
                    rootView?.requestFocus(View.FOCUS_UP)
                }
            }
        }
    }


    /**
     * Any timer with the same id is stopped first, so each id has at most one live timer in the
     * map. Each non-null listener in secondary is told about the start before the countdown
     * begins, even when the timer then finishes at once.
     */
    fun startTimer(i: Int, i1: Int, i2: Int, l: Long) {
        stopTimer(i)
        val uo = CountdownTimer(this, i, i1, i2, l)
        (primary as IntKeyMap).put(i, uo)
        val f = uo.totalMillis
        for (to in secondary as ArrayList<TimerListener?>) {
            to?.onTimerStarted(uo.timerId, f, uo.timerType)
        }
        // endTime is based on elapsedRealtime, so changes to the wall clock do not move it. For
        // example, 5000 ms remaining at an elapsed time of 100000 gives an endTime of 105000, and
        // the first tick is queued at once.
        synchronized(uo) {
            if (uo.remainingMillis > 0L) {
                uo.endTime = SystemClock.elapsedRealtime() + uo.remainingMillis
                uo.handler.run { sendMessage(obtainMessage(1)) }
            } else {
                uo.finish()
            }
        }
    }

    /**
     * This and onCreateActionMode pass the call through to the wrapped callback in primary
     * unchanged.
     */
    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun getTemplates(): TemplateSource {
        return primary as IndexedProvider
    }

    /**
     * The wrapped callback is told first. Then any pending popup show is cancelled, and the
     * action-mode view fades to alpha 0 after any earlier fade is cancelled. The app callback
     * receives the mode before actionMode is cleared, and the insets and back-callback state are
     * updated last.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as DelegateImpl
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val fadeAnim = delegate.fadeAnim
            fadeAnim?.cancel()
            val animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnim = animator
            animator.setListener(AnimListener(this, 2))
        }
        (delegate.callback as CompatCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.updateBackCallbackState()
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: ActionMenu): Boolean {
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: ActionMenu): Boolean {
        // The insets are requested before the wrapped callback prepares the menu.
        InsetsCompat.requestApplyInsets((secondary as DelegateImpl).subDecor)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * primary holds the marker's file name and secondary the file store. If the file already
     * exists, createNewFile just returns false, so a repeated call is harmless. Only an
     * IOException is logged.
     */
    fun createMarker() {
        val c = primary as String
        try {
            val store = secondary as FileStore
            File(store.filesDir as File, c).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $c", e)
        }
    }

    /**
     * Needs a DefaultParsingLogger in secondary; a logger of another class fails this cast.
     */
    override fun getLogger(): ParsingLogger {
        return secondary as DefaultParsingLogger
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        // The served adapter factory creates the codec, and releases it again if creation fails.
        return (primary as DefaultMediaCodecAdapterFactory).createAdapter(configuration)
    }

    fun onFailure(): Boolean {
        // Type 5 reports a refusal and type 15 clears the pending purchase and completes with
        // false; both return false. Type 16 does nothing and returns true. Any other type
        // dismisses the dialog controller in primary and returns true.
        when (type) {
            5 -> {
                (secondary as AdsConsentManager).deliverResult(primary as ValueConsumer, false)
                return false
            }
            15 -> {
                (secondary as BuyContentFragment).pendingPurchase = null
                val callback = primary as PurchaseCallback?
                callback?.onComplete(false)
                return false
            }
            16 -> return true
            else -> {
                (primary as DialogController).dismiss(true)
                return true
            }
        }
    }

    /**
     * Each texture in the atlas set is disposed of, and then the set is emptied, so a second call
     * finds nothing to dispose of.
     */
    fun clearTextures() {
        val c = this.primary as ObjectSet<*>
        for (xr in c) {
            (xr as Texture).dispose()
        }
        c.clear()
    }

    /**
     * A linear scan of the region list in secondary that returns the first region whose name
     * equals s, or null when none matches.
     */
    fun findTexture(s: String?): AtlasRegion? {
        val regions = secondary as com.badlogic.gdx.utils.Array<*>
        val d = regions.size
        var i = 0
        while (i < d) {
            if ((regions.get(i) as AtlasRegion).name == s) {
                return regions.get(i) as AtlasRegion
            }
            i++
        }
        return null
    }

    fun filterInputs(inputFilterArr: Array<InputFilter>): Array<InputFilter> {
        return (secondary as EmojiTextHelper).getFilters(inputFilterArr)
    }

    override fun onResult(o: Any?) {
        // Types 5 and 15 treat only a Boolean true as success, so null counts as false. Type 15
        // clears pendingPurchase before it runs the callback.
        when (type) {
            5 -> {
                val b = o as Boolean?
                val equals = true == b
                (secondary as AdsConsentManager).deliverResult(primary as ValueConsumer, equals)
            }
            15 -> {
                val b = o as Boolean?
                (secondary as BuyContentFragment).pendingPurchase = null
                val callback = primary as PurchaseCallback?
                callback?.onComplete(true == b)
            }
            16 -> {
                val info = o as IGiftInfo?
                val fragment = secondary as BuyJagMoneyFragment
                // Does nothing once the fragment is not ready. A gift opens the congratulations
                // dialog with the gift passed under "takenGiftInfo". A null gift opens an alert
                // with OK and invite buttons that cannot be dismissed by back or by an outside
                // touch.
                if (fragment.isReady()) {
                    if (info != null) {
                        val dialog = GiftTakenCongratulationsDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("takenGiftInfo", info)
                        dialog.arguments = bundle
                        dialog.show(primary as FragmentManager, "gift_taken_congratulations_dialog")
                    } else {
                        val builder = AlertDialogBuilder(fragment.activity, R.style.Theme_Dialog_Alert)
                        builder.setTitle(R.string.gift_info_motivation_dialog_title)
                        builder.cancelable = false
                        builder.setMessage(R.string.gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg)
                        builder.messageGravity = 17
                        builder.setPositiveButton(R.string.btn_ok, InviteClickListener(fragment, 1))
                        builder.setNegativeButton(
                            R.string.gift_taken_congratulations_dialog_btn_invite,
                            InviteClickListener(fragment, 0)
                        )
                        val alertDialog = builder.create()
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                    }
                }
            }
            else -> {
                // Only a positive amount on a ready fragment is passed on. Null, zero or negative
                // amounts, or a fragment that is not ready, dismiss the dialog controller in
                // primary instead.
                val l = o as Long?
                val fragment = secondary as BuyJagMoneyFragment
                if (fragment.isReady() && l != null && l > 0L) {
                    fragment.onJagMoneyReceived(l)
                } else {
                    (primary as DialogController).dismiss(true)
                }
            }
        }
    }

    /**
     * A NumberKeyListener is returned as it is. Any other listener, null included, goes to the
     * edit-text emoji helper (type 7).
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            (secondary as EmojiEditTextHelper).getKeyListener(keyListener)
        }
    }

    /**
     * Returns null only when the raw resource is missing. The text is read one UTF-8 char at a
     * time; an IOException is logged and the text read so far is returned, which may be empty.
     * use() closes the reader in both cases.
     */
    fun readCertificate(i: Int): String? {
        val stream: InputStream = try {
            (primary as Context).resources.openRawResource(i)
        } catch (e: Resources.NotFoundException) {
            Log.e("CertLoader", "resource not found, certResId=$i", e)
            return null
        }
        val builder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                while (true) {
                    val read = reader.read()
                    if (read == -1) {
                        break
                    }
                    builder.append(read.toChar())
                }
            }
        } catch (e: IOException) {
            Log.e("CertLoader", "", e)
        }
        return builder.toString()
    }

    /**
     * Runs after the send/delete decision. false deletes the crash markers, sessions, reports and
     * priority reports, completes unsentReportsHandled and returns a finished task. true opens the
     * collection gate and chains the task in primary onto the worker executor.
     */
    override fun then(o: Any?): Task<Any?> {
        val b = o as Boolean
        val booleanValue = b
        val controller = secondary as CrashReportController
        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            // Only files in filesDir that match the crash-marker filter are deleted here. safeList
            // turns the listing into a list before the loop runs.
            val filter = CrashReportController.CRASH_MARKER_FILTER
            for (file in FileStore.safeList((controller.fileStore.filesDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val fileStore = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.safeList((fileStore.sessionsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeList((fileStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeList((fileStore.priorityReportsDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue1 = b
        val gate = controller.collectionGate
        if (!booleanValue1) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (gate.approvalSource as TaskCompletionSource<Any?>).trySetResult(null)
        val executor = controller.worker.executor as WorkerExecutor
        val continuation = ChainedContinuation(this, 22)
        return (primary as Task<Any?>).onSuccessTask(executor, continuation)
    }

    fun runsOnUiThread(): Boolean {
        return true
    }

    fun applyAttributes(set: AttributeSet?, i: Int) {
        when (type) {
            // Type 0: attribute indexes 0 and 1 follow the order of PROGRESS_ATTRS, indeterminate
            // drawable first and progress drawable second.
            0 -> {
                val seekBar = primary as AbsSeekBar
                val attributesFromResource = TintAttrs.obtainStyledAttributes(seekBar.context, set, PROGRESS_ATTRS, i, 0)
                var drawableIfKnown = attributesFromResource.getDrawableIfKnown(0)
                if (drawableIfKnown != null) {
                    // An animation is rebuilt frame by frame with each frame rounded and clipped,
                    // and the one-shot flag and durations are kept. Level 10000 is the top of the
                    // drawable level range, so each clipped frame is shown in full.
                    if (drawableIfKnown is AnimationDrawable) {
                        val animationDrawable = drawableIfKnown
                        val numberOfFrames = animationDrawable.numberOfFrames
                        val animationDrawable2 = AnimationDrawable()
                        animationDrawable2.isOneShot = animationDrawable.isOneShot
                        for (i1 in 0 until numberOfFrames) {
                            val drawable = roundDrawable(animationDrawable.getFrame(i1), true)
                            drawable.level = 10000
                            animationDrawable2.addFrame(drawable, animationDrawable.getDuration(i1))
                        }
                        animationDrawable2.level = 10000
                        drawableIfKnown = animationDrawable2
                    }
                    seekBar.indeterminateDrawable = drawableIfKnown
                }
                val drawableIfKnown2 = attributesFromResource.getDrawableIfKnown(1)
                if (drawableIfKnown2 != null) {
                    // The top level is not clipped; inside a layer list, roundDrawable clips only
                    // the progress layers.
                    seekBar.progressDrawable = roundDrawable(drawableIfKnown2, false)
                }
                attributesFromResource.recycle()
            }
            7 -> {
                val c2 = (primary as EditText).run {
                    context
                }
                val obtainStyledAttributes2 = c2.obtainStyledAttributes(
                    set, styleable.AppCompatTextView, i, 0
                )
                // The flag defaults to true when the attribute is absent. The finally block
                // recycles the attributes even if reading them throws.
                val z2: Boolean = try {
                    val attributeIndex2 = styleable.AppCompatTextView_emojiCompatEnabled
                    if (obtainStyledAttributes2.hasValue(attributeIndex2)) obtainStyledAttributes2.getBoolean(
                        attributeIndex2,
                        true
                    ) else true
                } finally {
                    obtainStyledAttributes2.recycle()
                }
                setEmojiEnabled(z2)
            }
            else -> {
                val c3 = (primary as TextView).run {
                    context
                }
                val obtainStyledAttributes3 = c3.obtainStyledAttributes(
                    set, styleable.AppCompatTextView, i, 0
                )
                val z3: Boolean = try {
                    val attributeIndex3 = styleable.AppCompatTextView_emojiCompatEnabled
                    if (obtainStyledAttributes3.hasValue(attributeIndex3)) obtainStyledAttributes3.getBoolean(
                        attributeIndex3,
                        true
                    ) else true
                } finally {
                    obtainStyledAttributes3.recycle()
                }
                setEmojiEnabled(z3)
            }
        }
    }

    /**
     * A null connection stays null; any other connection is wrapped by the edit-text emoji helper.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo): InputConnection? {
        return if (inputConnection == null) {
            null
        } else {
            (secondary as EmojiEditTextHelper).onCreateInputConnection(inputConnection, editorInfo)
        }
    }

    fun onMessageReceived(i: Int, bundle: Bundle) {
        val locale = Locale.US
        val s = "Analytics listener received message. ID: $i, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", s, null)
        }
        // Messages without a "name" are dropped. Missing params become an empty bundle, so the
        // origin check and the receiver always get a bundle. If the chosen slot is null, the event
        // is dropped.
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events tagged with origin "clx" go to the origin event logger, all others to the
            // breadcrumb receiver
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                secondary as EventLogger?
            } else {
                primary as BreadcrumbReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Status 0 posts the typeface and any other status posts the failure code. Either way the
     * callback runs on the handler in secondary, not on the caller's thread.
     */
    fun deliverFontResult(result: FontResult) {
        val status = result.status
        val handler = secondary as Handler
        val callback = primary as FontCallback
        if (status == 0) {
            handler.post(TypefaceRunnable(18, callback, result.typeface))
            return
        }
        handler.post(StatusRunnable(callback, status))
    }

    fun processIntent(intent: Intent): Task<Int> {
        // A base64 payload is decoded into the byte-array extra "rawData" and the string extra is
        // removed before the processor sees the intent.
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        // On O or later with target SDK 26+, intents without the foreground flag go to the bound
        // service; others start the messaging service first (served FcmBroadcastProcessor).
        return (secondary as FcmBroadcastProcessor).process(intent)
    }

    fun roundDrawable(drawable: Drawable, z: Boolean): Drawable {
        // Wrapped drawables, like any drawable that is not a layer list or a bitmap, come back
        // unchanged from the final return.
        if (drawable is WrapperDrawable) {
            drawable as WrapperDrawableImpl
        } else {
            if ((drawable is LayerDrawable)) {
                val layerDrawable = drawable
                val numberOfLayers = layerDrawable.numberOfLayers
                val drawableArr = arrayOfNulls<Drawable>(numberOfLayers)
                var i = 0
                for (i1 in 0 until numberOfLayers) {
                    val id = layerDrawable.getId(i1)
                    // Each layer is rounded recursively; only layers with the progress or
                    // secondaryProgress id are clipped.
                    drawableArr[i1] = roundDrawable(
                        layerDrawable.getDrawable(i1),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val layerDrawable2 =
                    LayerDrawable(drawableArr)
                // The new layer list gets back each layer's id, gravity, size and insets, so the
                // layout matches the source.
                while (i < numberOfLayers) {
                    layerDrawable2.setId(i, layerDrawable.getId(i))
                    layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i))
                    layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i))
                    layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i))
                    layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i))
                    layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i))
                    layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i))
                    layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i))
                    layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i))
                    layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i))
                    i++
                }
                return layerDrawable2
            } else if ((drawable is BitmapDrawable)) {
                val bitmapDrawable = drawable
                val bitmap = bitmapDrawable.bitmap
                // Only the first bitmap seen is kept in secondary; later bitmaps do not replace
                // it.
                if (secondary == null) {
                    secondary = bitmap
                }
                // Radius 5 on every corner, with one x,y pair for each of the four corners. The
                // shader repeats across the width and stretches the edge pixels down the height.
                val shapeDrawable =
                    ShapeDrawable(
                        RoundRectShape(
                            floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f),
                            null,
                            null
                        )
                    )
                shapeDrawable.paint.shader = BitmapShader(
                    bitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP
                )
                shapeDrawable.paint.colorFilter = bitmapDrawable.paint.colorFilter
                return if (z) {
                    ClipDrawable(shapeDrawable, 3, 1)
                } else shapeDrawable
            }
        }
        return drawable
    }

    companion object {
        /**
         * The order matters: applyAttributes reads index 0 as the indeterminate drawable and index
         * 1 as the progress drawable.
         */
        @JvmField
        val PROGRESS_ATTRS = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )

        @JvmField
        val DEFAULT_PROVIDER = IndexedProvider(6)

        @JvmField
        val CLEAR_EVENT = ClearEvent()

        @JvmField
        val INITIAL_EVENT = InitialEvent()

        /**
         * A shared buffer filled by readTuple. Callers must read it before the next call, and
         * slots past the returned count still hold older values.
         */
        @JvmField
        val tupleValues = arrayOfNulls<String?>(4)

        @JvmField
        val DEFAULT_FACTORY = IndexedFactory(23)


        /**
         * The file is created in filesDir if needed, and lock() blocks until no other process
         * holds it. On success the caller gets a type 28 holder to pass to releaseLock. On an
         * IOException, Error or overlapping lock within this process, anything already opened is
         * closed and null is returned.
         */
        @JvmStatic
        fun acquireLock(context: Context): ObjectHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return ObjectHolder(channel, lock, false, 28)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Only the PUBLIC KEY and CERTIFICATE markers and newlines are removed before decoding.
         * Text with any other PEM label is left in, and decode rejects it with an
         * IllegalArgumentException.
         */
        @JvmStatic
        fun decodePem(str: String): ByteArrayInputStream {
            return ByteArrayInputStream(
                Base64.decode(
                    str.replace("\\s+", "")
                        .replace("\n", "")
                        .replace("-----BEGIN PUBLIC KEY-----", "")
                        .replace("-----END PUBLIC KEY-----", "")
                        .replace("-----BEGIN CERTIFICATE-----", "")
                        .replace("-----END CERTIFICATE-----", ""),
                    2
                )
            )
        }


        /**
         * Reads a "key: a, b, c, d" line into [tupleValues] and returns the number of values.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readTuple(bufferedReader: BufferedReader): Int {
            // The end of the stream makes !! throw. The text before the colon is skipped, and each
            // value is trimmed of spaces and control characters.
            val readLine = bufferedReader.readLine()!!
            var indexOf = readLine.indexOf(':')
            if (indexOf == -1) {
                throw AtlasParseException("Invalid line: $readLine")
            }
            var i = 0
            var i2 = indexOf + 1
            // At most four values are read. For example, "size: 12, 34" gives "12" and "34" and
            // returns 2, while "a: 1,2,3,4,5" puts "4,5" whole into slot 3 and returns 4.
            while (i < 3) {
                val indexOf2 = readLine.indexOf(',', i2)
                if (indexOf2 == -1) {
                    break
                }
                tupleValues[i] = readLine.substring(i2, indexOf2).trim { charSequence -> charSequence.compareTo(' ') <= 0 }
                i2 = indexOf2 + 1
                i++
            }
            indexOf = i + 1
            tupleValues[i] = readLine.substring(i2).trim { charSequence -> charSequence.compareTo(' ') <= 0 }
            return indexOf
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readValue(bufferedReader: BufferedReader): String {
            // Returns the trimmed text after the first colon; for example, "format: RGBA8888"
            // gives "RGBA8888". A line without a colon throws.
            val readLine = bufferedReader.readLine()!!
            val indexOf = readLine.indexOf(':')
            if (indexOf != -1) {
                return readLine.substring(indexOf + 1).trim { charSequence -> charSequence.compareTo(' ') <= 0 }
            }
            throw AtlasParseException("Invalid line: $readLine")
        }
    }
}
        /**
         * Guards the lazy creation of serviceBinding, so concurrent callers share a single
         * binding.
         */
        @JvmField
        val LOCK: Any = Any()

        @JvmField
        var serviceBinding: ServiceBinding? = null

        /**
         * When z is true, the intent is sent with a wake lock if the app has that permission, and
         * the returned task already holds -1 without waiting for delivery. Otherwise the task
         * yields the code that ResultCodeContinuation derives from the binding's reply, run
         * inline.
         */
        fun bindToService(context: Context, intent: Intent, z: Boolean): Task<Int> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            val binding: ServiceBinding = synchronized(LOCK) {
                if (serviceBinding == null) {
                    serviceBinding = ServiceBinding(context)
                }
                serviceBinding!!
            }
            return if (z) {
                if (WakefulServiceStarter.getInstance().hasWakeLockPermission(context)) {
                    WakefulIntentSender.send(context, binding, intent)
                } else {
                    binding.sendIntent(intent)
                }
                Tasks.forResult(-1)
            } else {
                binding.sendIntent(intent).continueWith(InlineExecutor(2), ResultCodeContinuation(2))
            }
        }


