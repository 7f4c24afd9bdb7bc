/*
 * One class stands in for many callbacks: each object captures a target and an argument, and every
 * interface method casts them to the types it needs before acting on them. Methods that serve
 * several uses switch on kind, and an unhandled kind falls into the else branch. Other methods
 * ignore kind entirely. Two paths are heavier than plain forwarding. One loads batches of stored
 * events with their metadata, and the other reads a cached stored value and drops it once expired.
 * In billing, the SKU-details response builds a map and hands it to a second handler held in arg,
 * whose onSkuDetailsLoaded either wakes a waiting thread or consumes and acknowledges purchases.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.TextView

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.explorestack.protobuf.MessageOrBuilder
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import unnamed.ModelManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import unnamed.FirebaseCommonRegistrar
import unnamed.EnhancedIntentService
import com.my.target.nativeads.NativeAdLoader
import com.my.target.nativeads.NativeBannerAdLoader
import com.renlano.client.android.app.activities.LaunchActivity
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog
import com.renlano.client.android.app.base.R
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog

import io.bidmachine.NetworkAdUnit
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.util.Executable
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue

import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException

/**
 * Shared callback implementation; [kind] selects which action a multi-purpose callback performs,
 * [target] and [arg] are the captured values it works on.
 */
class MultiActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : DatabaseFunction<SQLiteDatabase, Any?>, OnCompleteListener<Any?>, Executable<FullScreenAdListener>,
    LazyValue<Any?>, OnUserEarnedRewardListener, PurchasesResponseListener, SkuDetailsResponseListener,
    androidx.activity.result.ActivityResultCallback<Boolean?>, ComponentCreator<Any?>, FileDownloadTask.Callback, com.my.target.l.b,
    EventListener, Continuation<Any?, Any?>, CounterListener, CriticalTask<Any?>, NamedValueProvider,
    com.my.target.j0.d, com.my.target.e1.a
{
    // Ignores kind: casts target and passes arg, as a String, to its d method.
    override fun a() {
        (target as com.my.target.ec).d(arg as String)
    }

    // Returns events for context first and then tops the batch up from other priorities. Each
    // event in the result carries the metadata rows found for its id. Events without metadata rows
    // stay as loaded.
    override fun apply(database: SQLiteDatabase): Any? {
        val store = target as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val context = arg as EventContext
        // The context's own priority is read first so it fills the batch before any other priority
        // gets room.
        val list = store.loadEvents(database, context, batchSize)
        // Fill the remaining batch with events of the other priorities.
        for (priority in EventPriority.values()) {
            if (priority != context.priority) {
                val size = list.size
                // Example: loadBatchSize 100 with 60 events already loaded asks the next priority
                // for at most 40. Once the list reaches 100, the loop stops.
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a comma-separated id list, for example ids 4, 7 and 9 give "event_id IN (4,7,9)".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups rows by event id; using a set means identical name/value pairs for one
                // event are kept once.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            cursor.close()
        }
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next()
            if (!map.containsKey(storedEvent.id)) {
                continue
            }
            val eventBuilder = storedEvent.event.toBuilder()
            val id = storedEvent.id
            // The map lookup is non-null here because the containsKey check above skipped ids
            // without metadata.
            for (entry in map[id]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            val eventData = eventBuilder.build()
            // Replaces the element in place through the iterator, so list order and the other
            // elements stay as loaded.
            iterator.set(StoredEvent(id, storedEvent.context, eventData))
        }
        return list
    }

    override fun b() {
        (target as com.my.target.f7).b(arg as com.my.target.k)
    }

    // Looks up the record with id "stored_value_" plus name; for name "score" that is
    // "stored_value_score". Returns the extracted value, or null when the record is missing, has
    // no data, has expired, or fails to parse. Read and parse errors go to errorCollector instead
    // of being thrown.
    override fun readStoredValue(name: String): Any? {
        val source = target as StoredValueSource
        val errorCollector = arg as ErrorReporter
        val controller = source.controller as StoredValuesController
        val rawJsonId = "stored_value_$name"
        val repositoryProvider = controller.repositoryProvider as LazyRepository
        val repository = repositoryProvider.value as RawJsonRepository
        val ids = listOf(rawJsonId)
        val result: LoadResult
        if (!ids.isEmpty()) {
            // Ids found in the repository cache are removed here, so storage is only read for ids
            // the cache lacks.
            val missingIds = ids.toMutableSet()
            val cached = ArrayList<RawJson>(ids.size)
            for (id in ids) {
                val rawJson = repository.cache[id]
                if (rawJson != null) {
                    cached.add(rawJson)
                    missingIds.remove(id)
                }
            }
            if (!missingIds.isEmpty()) {
                val errors = ArrayList<RawJsonException>()
                val storage = repository.storage
                val message = "Read raw jsons with ids: $missingIds"
                val exceptions = ArrayList<Exception>()
                var restored: List<RawJson> = emptyList()
                // SQLException and IllegalStateException from storage are turned into collected
                // errors, leaving restored empty so the lookup returns null.
                try {
                    restored = storage.readRawJsons(missingIds)
                } catch (e: SQLException) {
                    exceptions.add(RawJsonStorage.createError(storage, e, message))
                } catch (e: IllegalStateException) {
                    exceptions.add(RawJsonStorage.createError(storage, e, message))
                }
                errors.addAll(RawJsonRepository.wrapErrors(exceptions))
                val loaded = LoadResult(restored, errors)
                for (rawJson in restored) {
                    // Records read from storage are put into the cache, so the next lookup for the
                    // same id skips storage.
                    repository.cache[rawJson.id] = rawJson
                }
                // Storage results come before cached ones; with a single id only one of the two
                // lists can hold the record.
                val combined = loaded.data + cached
                val loadedErrors = loaded.errors
                result = LoadResult(combined, loadedErrors)
            } else {
                result = LoadResult(cached, emptyList<Any>())
            }
        } else {
            result = LoadResult.EMPTY
        }
        for (error in result.errors) {
            errorCollector.report(error as Throwable)
        }
        val rawJson = result.data.firstOrNull() as RawJson?
        var storedValue: StoredValue?
        if (rawJson != null) {
            val data = rawJson.data
            if (data != null) {
                if (data.has("expiration_time")) {
                    val expirationTime = data.getLong("expiration_time")
                    // Expiry is compared in epoch milliseconds and is inclusive: an
                    // expiration_time equal to the current time already counts as expired.
                    if (System.currentTimeMillis() >= expirationTime) {
                        // Expired values are deleted from storage and from the cache.
                        val expiredRepository = repositoryProvider.value as RawJsonRepository
                        val predicate = IdMatcher(rawJsonId, 1)
                        val storage = expiredRepository.storage
                        val removedIds = LinkedHashSet<String>()
                        // The read statement fills removedIds, so it must run before the second
                        // statement, which receives that set, and before the cache loop that uses
                        // it.
                        val reader = ReadAction(storage, predicate, removedIds, 12)
                        val statements = arrayOf<DatabaseStatement>(StatementAction(1, reader))
                        val executor = storage.executor as StatementExecutor
                        // The first batch runs under ABORT_TRANSACTION; the follow-up runs under
                        // SKIP_ELEMENT.
                        executor.execute(FailurePolicy.ABORT_TRANSACTION, *Arrays.copyOf(statements, 1))
                        val policy = FailurePolicy.SKIP_ELEMENT
                        val executionResult = executor.execute(policy, StatementAction(0, removedIds))
                        RawJsonRepository.wrapErrors(executionResult.errors)
                        for (removedId in removedIds) {
                            expiredRepository.cache.remove(removedId)
                        }
                        // Returns null right after removal, so an expired value is never parsed or
                        // returned.
                        return null
                    }
                }
                try {
                    val typeStrValue = data.getString("type")
                    // An unrecognised type string yields null, and that case is reported as an
                    // error instead of throwing.
                    val type = StoredValueTypeParser.fromString(typeStrValue)
                    if (type != null) {
                        storedValue = StoredValuesController.parseStoredValue(data, type, name)
                    } else {
                        errorCollector.report(
                            StoredValueException(
                                "Stored value '" + name + "' declaration failed because of unknown type '"
                                        + typeStrValue + "'"
                            )
                        )
                        storedValue = null
                    }
                } catch (e: JSONException) {
                    errorCollector.report(
                        StoredValueException("Stored value '$name' declaration failed: ${e.message}", e)
                    )
                    storedValue = null
                }
            } else {
                storedValue = null
            }
        } else {
            storedValue = null
        }
        return storedValue?.extractValue()
    }

    // Ignores kind; builds a VersionEntry named by target, whose value comes from the extractor's
    // own kind in arg. Any value not in the branches reads the installer package name.
    override fun create(container: ComponentResolver): Any? {
        val context = container.get(Context::class.java) as Context
        val platformInfo: String
        when ((arg as PlatformInfoExtractor).kind) {
            4 -> {
                val applicationInfo = context.applicationInfo
                platformInfo = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            5 -> {
                val applicationInfo = context.applicationInfo
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string.
                platformInfo = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                    applicationInfo.minSdkVersion.toString() else ""
            }
            6 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Checked in order, so a device reporting several features gets the first match,
                // for example "tv" before "watch"; a device with none gets an empty string.
                platformInfo =
                    if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                    else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                    else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                    else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded"))
                        "embedded"
                    else ""
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                platformInfo = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return VersionEntry(target as String, platformInfo)
    }

    // Adds amount to a running Long total kept in the TextView's tag and shows the new total.
    // Example: tag 100 and amount 50 display 150 and store 150.
    override fun onCounterIncrement(amount: Long) {
        when (kind) {
            21 -> {
                val dialog = target as RewardedVideoBonusDialog
                val view = arg as TextView
                // The tag must already hold a Long before the first increment, or the cast fails.
                val total = (view.tag as Long) + amount
                view.text = LinkPatterns.formatString(
                    dialog.activity, R.string.rewarded_video_bonus_dialog_bonus_amount_label,
                    StringUtils4.dateFormat.format(total)
                )
                view.tag = total
                // The total is also added to earnedBonus, truncated to Int.
                dialog.earnedBonus = (dialog.earnedBonus + amount).toInt()
                if (dialog.earnedBonus >= dialog.bonusValue) {
                    // When earnedBonus reaches bonusValue, a DialogRunnable runs one second later
                    // on the Handler of the calling thread's looper.
                    Handler().postDelayed(DialogRunnable(dialog, 21), 1000L)
                }
            }
            else -> {
                val dialog = target as TPCareerNewLevelReceivedDialog
                val view = arg as TextView
                val total = (view.tag as Long) + amount
                view.text = LinkPatterns.formatString(dialog.activity, 2131951878, StringUtils4.dateFormat.format(total))
                view.tag = total
                dialog.earnedBonus = (dialog.earnedBonus + amount).toInt()
                // Same flow as kind 21, but for the career dialog, with levelUpBonus as the
                // threshold.
                if (dialog.earnedBonus >= dialog.levelUpBonus) {
                    Handler().postDelayed(CareerDialogRunnable(dialog, 1), 1000L)
                }
            }
        }
    }

    // Ignores kind: forwards target, arg and the listener to FullScreenAd.m.
    override fun execute(listener: FullScreenAdListener) {
        FullScreenAd.m(target as FullScreenAd, arg as PrivacySheetParams, listener)
    }

    // Delegates to the shared default so this object's execute runs with the listener.
    override fun executeSafely(listener: FullScreenAdListener): Boolean {
        return ExecutableDefaults.executeSafely(this, listener)
    }

    // Receives the SKU map built by onSkuDetailsResponse; a null list there arrives as an empty
    // map.
    fun onSkuDetailsLoaded(map: Map<String, *>?) {
        when (kind) {
            9 -> {
                (target as AtomicReference<Any?>).set(map)
                (arg as CountDownLatch).countDown()
            }
            else -> {
                val manager = target as GooglePlayPaymentSystem
                for (purchase in arg as List<Purchase>) {
                    // Only purchases in state 1, the billing library's purchased state, are
                    // handled; others are skipped.
                    if (purchase.purchaseState != 1) {
                        continue
                    }
                    for (sku in purchase.skus) {
                        // Example: a purchase of skus a and b with only a in the map is consumed
                        // for a. For b, it is acknowledged if not yet acknowledged.
                        if (map != null && map.containsKey(sku)) {
                            val params = ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build()
                            manager.billingClient.consumeAsync(params, PurchaseResponseHandler(manager, purchase))
                            continue
                        }
                        if (!purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build()
                            manager.billingClient.acknowledgePurchase(params, PurchaseResponseHandler(manager, purchase))
                        }
                    }
                }
            }
        }
    }

    // Picks one of four producers by kind and returns its result unchanged; any kind not listed
    // uses the gam_dynamic helper.
    override fun get(): Any? {
        return when (kind) {
            5 -> GAMLoader.e(target as NetworkAdUnit, arg as InternalGAMAd)
            12 -> BidMachineLoader.Callback.reportError(target as BidMachineLoader.Callback, arg as BMError)
            19 -> {
                val message = arg as MessageOrBuilder
                ProtoDescriber.describe(target as String, message)
            }
            else -> io.bidmachine.ads.networks.gam_dynamic.a.d(
                target as io.bidmachine.ads.networks.gam_dynamic.a, arg as String
            )
        }
    }

    // Ignores the result value and only runs the LaunchRunnable from arg on the activity's UI
    // thread.
    override fun onActivityResult(result: Boolean?) {
        (target as LaunchActivity).runOnUiThread(arg as LaunchRunnable)
    }

    // Ignores kind: hands target, the model from arg and the downloaded file to TaskHandler's
    // companion b.
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(target as ModelManager.TaskHandler, arg as Model, file)
    }

    // The BillingResult is not examined; only the list decides what happens. arg names the query
    // for the log line.
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        val manager = target as GooglePlayPaymentSystem
        if (list.isEmpty()) {
            Log.d("bp3", "queryPurchases: " + (arg as String) + ": no purchases found")
            return
        }
        Log.d("bp3", "processPurchases: $list")
        // An empty list returns before the readiness check, so it is logged even when the client
        // is not ready.
        if (!manager.isBillingClientReady()) {
            Log.d("bp3", "Can't process purchases: billing client is not ready")
            return
        }
        val listener = manager.paymentService
        // Purchases are processed only when a payment service is set, and then on the manager's
        // handler. The final log line runs either way.
        if (listener != null) {
            val task = TaskRunnable6(manager, list, listener, 27)
            manager.handler.post(task)
        }
        Log.d("bp3", "Initial purchases query finished.")
    }

    // Only response code 0, OK in the billing library, passes a map on to the handler in arg.
    // Error codes, 1 and unknown codes are only logged at different levels.
    override fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        when (responseCode) {
            -1, 2, 3, 4, 5, 6 -> {
                Log.e("bp3", "onSkuDetailsResponse: $responseCode $debugMessage")
                return
            }
            0 -> {
                Log.i("bp3", "onSkuDetailsResponse: $responseCode $debugMessage")
                val handler = arg as MultiActionHandler
                if (list == null) {
                    // A null list still calls back with an empty map, so a thread waiting on the
                    // latch is released.
                    handler.onSkuDetailsLoaded(Collections.EMPTY_MAP as Map<String, *>)
                    Log.e(
                        "bp3",
                        "onSkuDetailsResponse: found null SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console."
                    )
                    return
                }
                val map = HashMap<String, SkuDetails>()
                for (details in list) {
                    // Keyed by SKU; if two details share a SKU, the later one wins.
                    map[details.sku] = details
                }
                handler.onSkuDetailsLoaded(map)
                Log.i("bp3", "onSkuDetailsResponse: found " + map.size + " SkuDetails")
                return
            }
            1 -> {
                Log.i("bp3", "onSkuDetailsResponse: $responseCode $debugMessage")
                return
            }
            else -> {
                Log.wtf("bp3", "onSkuDetailsResponse: $responseCode $debugMessage")
                return
            }
        }
    }

    // Kind 6 forwards to the Ad Manager adapter, and any other kind to the Google adapter, each
    // with the String from arg.
    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            6 -> GoogleAdManagerMediationAdapter.a(target as GoogleAdManagerMediationAdapter, arg as String, item)
            else -> GoogleMediationAdapter.a(target as GoogleMediationAdapter, arg as String, item)
        }
    }

    // Removes the request key from the tracker's pending map while holding the tracker's lock. It
    // then returns the incoming task itself as the continuation's result.
    override fun then(task: Task<Any?>): Any? {
        val tracker = target as TokenRequestTracker
        val key = arg as String
        synchronized(tracker) {
            (tracker.pendingRequests as PendingRequestMap).remove(key)
            return task
        }
    }

    // Kind 16 and 17 pass the request and section to the two native loaders; any other kind goes
    // to target's b.
    override fun a(t: com.my.target.t?, m: com.my.target.m?) {
        when (kind) {
            16 -> {
                val request = arg as com.my.target.l?
                val section = t as com.my.target.n7?
                (target as NativeAdLoader).a(request, section, m)
            }
            17 -> {
                val section = t as com.my.target.n7?
                NativeBannerAdLoader.a(target as NativeBannerAdLoader, arg as com.my.target.l?, section, m)
            }
            else -> {
                val request = arg as com.my.target.v3?
                val section = t as com.my.target.g3?
                (target as com.my.target.b3).b(request, section, m)
            }
        }
    }

    // Runs as a critical task and always returns null.
    override fun execute(): Any? {
        when (kind) {
            24 -> {
                val store = (target as EventUploader).eventStore as EventStore
                val events = arg as Iterable<*>
                // The delete runs only when events is non-empty, so no statement is built from an
                // empty id list.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as EventUploader
                // Each entry maps a String key to an Int count of dropped events, recorded as a
                // Long with reason INVALID_PAYLOD.
                for (entry in (arg as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    // Kind 1 passes the Intent in arg to the service's a method; any other kind handles the result
    // of deleting the messaging token.
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                (target as EnhancedIntentService).a(arg as Intent)
            }
            else -> {
                val successful = task.isSuccessful
                val context = target as Context
                val tokenStore = arg as TokenStateStore
                if (!successful) {
                    Log.w("z03", "Deleting FCM registration token failed", task.exception)
                    // On failure the token store is updated with the helper's current state. It is
                    // not moved to a new state.
                    MessagingTokenHelper.updateState(MessagingTokenHelper.currentState, context, tokenStore)
                } else {
                    Log.d("z03", "FCM registration token deleted")
                    // On success, a TaskRunnable6 is queued on the helper's executor before the
                    // state is set to 3.
                    MessagingTokenHelper.executor.execute(TaskRunnable6(tokenStore, null, context, 23))
                    MessagingTokenHelper.updateState(3, context, tokenStore)
                }
            }
        }
    }

    // Passes each event to target first and then to arg. If target's listener throws, arg's
    // listener is not reached.
    override fun onEvent(event: Event) {
        (target as EventListener).onEvent(event)
        (arg as EventListener).onEvent(event)
    }
}
