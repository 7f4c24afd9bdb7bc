/*
 * Wraps one untyped `value` together with an integer `kind`, and implements many unrelated
 * listener and callback interfaces on top of that pair. Each constructor stores a particular
 * object in `value`, and in most cases fixes `kind`. Each overridden method casts `value` to the
 * type it expects, so an instance is only usable through the methods that match how it was
 * constructed; a mismatched call fails with a cast exception. `kind` also changes behaviour
 * directly in `isEnabled`, `get`, `onResult` and the single-int constructor. The companion object
 * adds a separate recursive search for a tagged element in a tree of nodes.
 */
package unnamed

import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.transition.Transition

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MegaBonusActivity
import com.renlano.client.android.app.fragments.TPPlayingFriendsBonusDialog
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.friends.IOperationResult

import java.io.Serializable
import java.lang.reflect.Field
import java.util.Collections
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import kotlin.math.abs

class TaggedWrapper : PrizeInfo, ToggleCallback, FontQueryClient, InstanceProvider, FunctionProvider,
    RosterEventListener, ProfileDiagnostics, LoaderCallback, MetadataLoader, CueParser, AdLoadListener,
    CancelCallback, DialogBuilder.ResultListener,
    OnUserEarnedRewardListener {
    /**
     * Holds whatever object the chosen constructor supplied; it is reassigned lazily only by
     * `nextBoundedInt`, which stores a new `Random` when it finds null.
     */
    @JvmField var value: Any? = null
    /**
     * Selects behaviour: 12 disables `isEnabled` and routes `onResult` to the deep-link branch,
     * and 5 makes `get` return a package name instead of `value`.
     */
    val kind: Int

    /**
     * Leaves `value` null; the Boolean only distinguishes this overload from `constructor(kind:
     * Int)`, which would fill `value` with a default.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(optional: ValueSupplier) {
        kind = 6
        value = optional
    }

    override fun close() {
        // `value` may be null here when the provider client could not be acquired, and then
        // nothing is released.
        val cursorClient: ContentProviderClient? = value as ContentProviderClient?
        cursorClient?.release()
    }

    override fun reset() {}

    override fun onInstallResult(code: Int, ex: Serializable?) {
        val resultToString =
            when (code) {
                ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
                ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
                ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
                ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
                ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
                ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
                ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Only these three outcomes are logged at error level with the exception attached; every
        // other code, including unknown ones that map to an empty message, is logged at debug
        // level.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ||
            code == ProfileInstaller.RESULT_IO_EXCEPTION ||
            code == ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            Log.e("ProfileInstaller", resultToString, ex as Throwable?)
        } else Log.d("ProfileInstaller", resultToString)
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun register(loader: ContinuousLoader) {
        val helper = value as MergingPeriod
        helper.callback.register(helper)
    }

    override fun onEventInt(contact: RosterContact, number: Int) {}
    override fun onEventLong(contact: RosterContact, number: Long) {}
    override fun onEventString(contact: RosterContact, text: String) {}

    /**
     * The Byte parameter only separates this overload from the `ValueSupplier` one, which sets
     * kind 6 instead of 0.
     */
    constructor(videoViewMapper: ValueSupplier, unused: Byte) {
        kind = 0
        value = videoViewMapper
    }

    override fun parseWebvtt(data: ByteArray, offset: Int, length: Int, output: CueConsumer) {
        val sampleHolder = value as ByteParser
        // Limits reads to the end of the requested slice and then starts at `offset`, so the
        // reader never reads past `offset + length`.
        sampleHolder.reset(data, offset + length)
        sampleHolder.setPosition(offset)
        val arrayList: ArrayList<CueData> = ArrayList()
        while (sampleHolder.bytesLeft() > 0) {

            // Every top-level box needs an 8-byte header, made of a size that counts the header
            // itself followed by a type.
            SharedUtils.checkCondition(
                "Incomplete Mp4Webvtt Top Level box header found.",
                sampleHolder.bytesLeft() >= 8
            )

            val size = sampleHolder.readInt()

            val type = sampleHolder.readInt()
            if (type == 1987343459) {
                // `index` counts the child bytes still unread in this box; for example, a 40-byte
                // box has 32 bytes of children.
                var index = size - 8
                var cueText: CharSequence? = null
                var cueDraft: CueBuilder? = null
                while (index > 0) {
                    SharedUtils.checkCondition(
                        "Incomplete vtt cue box header found.",
                        index >= 8
                    )
                    // Each child has the same 8-byte header, and its payload is decoded as UTF-8;
                    // a 20-byte child carries 12 payload bytes, so `index` goes from 32 to 24 and
                    // then to 12.
                    val sizeCue = sampleHolder.readInt()
                    val typeCue = sampleHolder.readInt()
                    index -= 8
                    val payLen: Int = sizeCue - 8
                    val readString = String(
                        sampleHolder.data,
                        sampleHolder.position,
                        payLen,
                        TextCharsets.utf8
                    )
                    sampleHolder.skipBytes(payLen)
                    index -= payLen
                    // A settings child replaces the draft builder, a text child replaces the text,
                    // and any other child type is consumed and ignored.
                    if (typeCue == 1937011815) {
                        val cueBuilder = CueBuilder()
                        CueData2.parseSettings(readString, cueBuilder)
                        cueDraft = cueBuilder
                    } else if (typeCue == 1885436268) {
                        cueText = CueData2.parseText(null, readString.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A box without a text child still yields one cue, with empty text and default
                // settings if no settings child was seen.
                val text: CharSequence = cueText ?: ""
                val cueData: CueData
                if (cueDraft != null) {
                    cueDraft.text = text
                    cueData = cueDraft.build()
                } else {
                    val cueBuilder = CueBuilder()
                    cueBuilder.text = text
                    cueData = cueBuilder.build()
                }
                arrayList.add(cueData)
            } else {
                // Boxes of any other type are skipped whole by their declared size.
                sampleHolder.skipBytes(size - 8)
            }
        }
        // All cues from the sample go out in one batch, with the same constant passed for both
        // time arguments.
        output.accept(
            TimedCues(
                arrayList,
                -9223372036854775807L,
                -9223372036854775807L
            )
        )
    }

    override fun parseToSubtitle(offset: Int, length: Int, data: ByteArray): SubtitleData {
        // Copies only the requested slice, so the parser gets an array that starts at index 0.
        return SubtitleParsing.toSubtitle(this, data.copyOfRange(offset, offset + length), length)
    }

    override fun invokeNamed(name: String, args: ArrayList<Any?>): FunctionResult {
        return (value as FunctionProvider).invokeNamed(name, args)
    }

    override fun isEnabled(): Boolean {
        return when(kind) {
            12 -> false
            else -> true
        }
    }

    override fun invokeNamedAsync(name: String, args: ArrayList<Any?>): FunctionResult {
        return (value as FunctionProvider).invokeNamedAsync(name, args)
    }

    constructor(provider: FunctionProvider) {
        kind = 9
        value = provider
    }

    /**
     * Makes the field reflectively accessible once, at construction, so later reads through it are
     * not blocked by its declared visibility.
     */
    constructor(field: Field) {
        kind = 29
        value = field
        field.isAccessible = true
    }
    /**
     * Chooses a default `value` per kind: a map for 4, the integer 1 for 23, a fresh byte reader
     * for 19, and a concurrent queue for every other kind.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            4 -> LinkedHashMap<Any, Any>()
            23 -> 1
            19 -> ByteParser()
            else -> ConcurrentLinkedQueue<Any>()
        }
    }
    fun buildTrackGroups() {
        val helper = value as MergingPeriod
        // Each prepared child period decrements the shared counter, and only the call that brings
        // it to zero goes on to merge.
        if (--helper.pendingCount > 0) {
            return
        }
        // The first pass sizes the array exactly; with two periods holding 2 and 3 groups, `total`
        // is 5.
        var total = 0
        for (renderer in helper.periods) {
            renderer.assertPrepared()
            total += renderer.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroupData>(total)
        var trackIndex = 0
        // The second pass fills slots 0 to 4 in period order, so the first period's groups come
        // before the second's.
        for (renderer in helper.periods) {
            renderer.assertPrepared()
            val groupCount = renderer.trackGroups.length
            for (trackGroupIndex in 0 until groupCount) {
                renderer.assertPrepared()
                groups[trackIndex++] = renderer.trackGroups.groupAt(trackGroupIndex)
            }
        }
        helper.trackGroups = TrackGroupSet(*groups)
        // The owner is notified only after the merged set has been assigned.
        helper.callback.onPrepared(helper)
    }

    override fun onInitialize(callback: MessageDumper) {
        // One worker thread at most, with no permanent core threads; together with
        // `allowCoreThreadTimeOut` the thread exits after 15 idle seconds.
        val builder = ThreadPoolExecutor(
            0, 1,
            15L, java.util.concurrent.TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            NamedThreadFactory("EmojiCompatInitializer", 0)
        )
        builder.allowCoreThreadTimeOut(true)
        // The executor itself is handed to the task along with the callback.
        builder.execute(TaskRunnable6(this, callback, builder, 21))
    }

    override fun get(): Any? {
        return when(kind) {
            // Kind 5 expects a nested wrapper that holds a `Context`, and returns its package name
            // rather than the stored value.
            5 -> ((value as TaggedWrapper).value as Context).packageName
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            else -> value
        }
    }

    /**
     * Looks up by `tag.id`, inserting a new entry if none exists; a null group clears the entry's
     * items to an empty list before the refresh.
     */
    fun getOrCreateEntry(group: TagGroup?, tag: EntryTag): TagEntry {
        val map = value as LinkedHashMap<String, TagEntry>
        // Locking the map makes the lookup, the insert and the item update one step for every
        // caller that uses these two methods.
        synchronized(map) {
            val entry = map.getOrPut(tag.id) { TagEntry() }
            entry.items = group?.items ?: emptyList()
            entry.refresh()
            return entry
        }
    }

    /**
     * Unlike `getOrCreateEntry`, this never inserts; an unknown id returns null and leaves the map
     * untouched.
     */
    fun updateEntry(group: TagGroup?, tag: EntryTag): TagEntry? {
        val map = value as LinkedHashMap<String, TagEntry>
        synchronized(map) {
            val entry = map[tag.id] ?: return null
            entry.items = group?.items ?: emptyList()
            entry.refresh()
            return entry
        }
    }

    constructor(uri: Uri, description: ClipDescription, uri1: Uri) {
        kind = 14
        value =
            if (Build.VERSION.SDK_INT >= 25) ClipContentApi25(uri, description, uri1)
            else ClipContentBase(uri, description, uri1, 10)
    }
    constructor(context: Context, uri: Uri) {
        kind = 7
        // The client may be null, and both `close` and `queryProvider` handle that case.
        value = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }
    override fun onCancel() {
        (value as CancellableTransition).cancel()
    }

    /**
     * The reward item's contents are not used; the holder's listener is simply told that a reward
     * was earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdHolder).rewardListener.onUserEarnedReward();
    }
    constructor(context: Context) {
        kind = 2
        // Keeps the application context rather than the given one.
        value = context.applicationContext
    }
    constructor(context: Context, listener: GestureDetector.SimpleOnGestureListener, handler: Handler) {
        kind = 11
        value = GestureDetector(context, listener, handler)
    }
    /**
     * Returns null both when no provider client was acquired and when the remote call throws
     * `RemoteException`, so callers see the same result for either failure.
     */
    override fun queryProvider(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        val cursorClient: ContentProviderClient =
            (value as ContentProviderClient?) ?: return null
        return try {
            // The selection is always "query = ?", so `selectionArgs` must supply that one value.
            cursorClient.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }
    /**
     * The toggle is wrapped in a runnable and handed to the fragment's `runOnActivityThread`.
     */
    override fun registerCallback(enabled: Boolean) {
        (value as GameFragment).runOnActivityThread(ToggleRunnable(this, enabled))
    }
    constructor(view: TextView) {
        kind = 3
        value = TextViewHelper(view)
    }

    override fun onAdLoaded() {
        val host = value as SwitchRunnable2;
        (host.target as AdCache).loadedAds.put((host.second as AdSlot).key, host.first as LoadedAd);
    }
    override fun onResult(data: Any?) {
        when(kind) {
            12 -> {
                // A null result is treated as 0, which leads only to finishing the activity.
                val tournamentId = (data as Long?) ?: 0L
                val activity = (value as HandleDeepLinkingActivity)
                // The activity is finished before any tournament screen is started, and the start
                // happens only for ids greater than zero.
                activity.finish()
                if (tournamentId > 0) {
                    val intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO")
                    intent.putExtra("tournamentId", tournamentId)
                    activity.startActivity(intent)
                }
            }
            else -> {
                val result = (data as IOperationResult?)
                val dialog: TPPlayingFriendsBonusDialog = (value as TPPlayingFriendsBonusDialog)
                // The UI changes only when there is a result, the friend service reports success,
                // and the share button exists.
                if (result != null && FriendServiceHolder.isSuccess(result.message as FriendStatus?) && (dialog.shareButton != null)) {
                    val shareButton: View = dialog.shareButton
                    val closeButton: View? = dialog.closeButton
                    val parent = (closeButton as ViewGroup?)
                    // Starts a transition on the close button's view group before the share button
                    // is hidden, so the visibility change is animated.
                    TransitionUtils2.animateChanges(parent, null as Transition?)
                    (shareButton).visibility = (View.GONE)
                    SoundUtils.playSound(dialog.getBaseApplication(), "take_coins")
                }
            }
        }
    }
    override fun onGiftReceived(view: View?, gift: IGiftInfo) {
        val id = (gift.message as MegaBonusInfo).bonusId;
        val activity = value as MegaBonusActivity
        // A busy flag ignores gifts that arrive while a spin is already running.
        if (!activity.busy) {
            activity.setBusy(true);
            var itemIndex = -1;
            val adapter = activity.wheelAdapter;
            val items = adapter.items
            if (items != null) {
                for (i in items.indices) {
                    val item = items[i];
                    // `itemIndex` stays -1 when the adapter has no items or none matches the bonus
                    // id.
                    if (ObjectUtils.equalsSafe(item, id)) {
                        itemIndex = i;
                        break;
                    }
                }
            }
            val wheelSize = activity.wheelView.pagerAdapter.itemCount();
            val initialItem = (Math.random() * wheelSize).toInt();
            activity.wheelView.setCurrentItem(initialItem);
            // For example, with 12 slots, target index 5 and a random start of 3, the initial
            // offset is 5 - 3 + 12 = 14.
            val initialOffset = itemIndex % wheelSize - initialItem + wheelSize;
            // Between 10 and 20 extra full turns are added, so with 10 turns the wheel scrolls by
            // 10 * 12 + 14 = 134 items, and 5350 is passed as the second argument.
            val itemsToRotate = (Math.random() * 11.0).toInt() + 10;
            val offset = itemsToRotate * wheelSize + initialOffset;
            activity.wheelView.scrollToItem(offset, 5350);
            val mainScene = activity.wheelSoundId;
            if (SoundUtils.isSoundEnabled(activity.app)) {
                activity.soundPlayer.play(mainScene, null, 0, 350, 0.33f);
            }
        }
    }
    /**
     * Returns a value from 0 to n inclusive, drawn with the bound `n + 1`; `value` must be null or
     * a `Random`, and it is created on first use.
     */
    fun nextBoundedInt(n: Int): Int {
        if ((value as Random?) == null) {
            value = Random()
        }
        val source = value as Random;
        synchronized(
            source
        ) {
            // Rejects any n whose bound `n + 1` is not positive, including values where that
            // addition overflows.
            require(!(n + 1 <= 0)) { "n must be positive" }
            var res: Int
            var bounded: Int
            // The branch tests whether the bound `n + 1` is a power of two, despite the inline
            // note; for n = 7 the bound is 8, and the top bits of a 31-bit random value scaled by
            // 8 give 0 to 7.
            if (n + 1 and -(n + 1) == n + 1) { // n is a power of 2
                bounded = (((n + 1).toLong() * (source.nextInt() and 0x7fffffff).toLong()) shr 31).toInt();
            } else {
                // Otherwise, rejection sampling redraws while `res - bounded + n` overflows to a
                // negative, which discards draws from the last incomplete block of the bound; for
                // n = 9 the bound is 10.
                do {
                    res = source.nextInt() and 0x7fffffff;
                    bounded = res % (n + 1)
                } while (res - bounded + n < 0);
            }

            return abs(bounded);
        }
    }
    fun onAudioSinkError(error: Exception) {
        VisibilityHelper.logError("MediaCodecAudioRenderer", "Audio sink error", error);
        val owner = value as AudioRenderer;
        val eventDispatcher = owner.eventDispatcher;
        val handler = eventDispatcher.handler;
        // Without a handler the error is only logged and no event is dispatched.
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, error, 4));
        }
    }
    fun drainQueue() {
        val queue = value as LinkedList<Runnable>;
        // Runs tasks on the calling thread while holding the queue's lock, and keeps going until
        // the queue is empty, so tasks added before it empties also run.
        synchronized(queue) {
            while (!queue.isEmpty()) {
                queue.removeFirst().run()
            }
        }
    }
    companion object {
        @JvmStatic
        fun findByTag(entry: DivNode?, tag: String, plugin: ElementScope?): TaggedElement? {
            when (entry) {
                is TaggedElement -> {
                    if (entry.tag == tag) {
                        return entry
                    }
                }

                is ContainerElement -> {
                    // Container, group and section children carry their own scope, which replaces
                    // `plugin` for the recursive call.
                    for (section in SharedUtils.containerChildren(entry, plugin)) {
                        val inner = findByTag(section.ref.resolve(), tag, section.scope)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is GroupElement -> {
                    for (section in SharedUtils.groupChildren(entry, plugin)) {
                        val inner = findByTag(section.ref.resolve(), tag, section.scope)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is ListElement -> {
                    // List, stack, column and table children are searched with the parent's
                    // `plugin` unchanged.
                    for (item in SharedUtils.listItems(entry)) {
                        val child = item.resolve()
                        val inner = findByTag(child, tag, plugin)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is SectionElement -> {
                    for (section in SharedUtils.sectionChildren(entry, plugin)) {
                        val inner = findByTag(section.ref.resolve(), tag, section.scope)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is StackElement -> {
                    for (stackEntry in entry.entries) {
                        val inner = findByTag(stackEntry.ref.resolve(), tag, plugin)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is ColumnElement -> {
                    // A column with null children ends the search at this node by returning null,
                    // without reaching the final return.
                    for (item in entry.children ?: return null) {
                        val inner = findByTag(item.resolve(), tag, plugin)
                        if (inner != null) {
                            return inner
                        }
                    }
                }

                is TableElement -> {
                    for (item in entry.cells) {
                        // Cells with no content are skipped rather than ending the search.
                        val child = item.content?.resolve() ?: continue
                        val inner = findByTag(child, tag, plugin)
                        if (inner != null) {
                            return inner
                        }
                    }
                }
            }
            return null
        }
    }
}
