/*
 * Holds five loosely typed slots whose meaning depends on which constructor ran, and each method
 * assumes one kind's slot layout. Kind 0 wires a SQLite-backed storage stack and reads records;
 * kind 2 describes a font request; kind 3 keeps payment systems by id and starts purchases; kind 4
 * holds serializer maps; kind 5 is a string queue saved in SharedPreferences; kind 7 holds a
 * MotionLayout and two lists. The constructor that takes a kind stores any five objects, which get
 * and sendRequest then read. A method called on an instance of another kind throws at its casts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.constraintlayout.motion.widget.MotionLayout
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.services.payment.IPaymentSystemPrice
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

class StorageBridge : ProviderHandle {

    // Tells which constructor variant built this instance
    @JvmField
    val kind: Int

    /**
     * Kind 0 keeps the SessionState here, kind 2 the authority string, kind 3 the application,
     * kind 5 the preferences and kind 7 the layout.
     */
    @JvmField
    val providerAuthority: Any?

    @JvmField
    var providerPackage: Any? = null

    @JvmField
    var query: Any? = null

    /**
     * Kind 3 aliases bindCount here; kind 5 keeps the queue deque, whose monitor guards every
     * queue read and change; kind 2 keeps the certificate lists; kind 0 keeps the migration map.
     */
    @JvmField
    var certificates: Any? = null

    /**
     * Kind 3 keeps payment systems by id here, kind 5 the executor for queue tasks, kind 2 an id
     * joined from its three strings.
     */
    @JvmField
    val holder: Any?

    // Kind 3: how many activities hold the app service bound, the bound service and the purchase
    // events listener registered with its payment service.
    @JvmField
    val bindCount = AtomicInteger()

    @JvmField
    var service: AppService2? = null

    @JvmField
    var paymentCallback: PaymentCallback? = null

    constructor(obj1: Any?, obj2: Any?, obj3: Any?, obj4: Any?, obj5: Any?, kind: Int) {
        this.kind = kind
        providerAuthority = obj1
        providerPackage = obj2
        query = obj3
        certificates = obj4
        holder = obj5
    }

    /**
     * Slots are filled out of parameter order: the contextual factory map lands in certificates,
     * which checkSerializerRegistered reads.
     */
    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>
    ) {
        kind = 4
        certificates = class2ContextualFactory
        providerAuthority = polyBase2Serializers
        providerPackage = polyBase2DefaultSerializerProvider
        query = polyBase2NamedSerializers
        holder = polyBase2DefaultDeserializerProvider
    }

    /**
     * Builds the storage stack: a session state with a lock and cache, an opener over a helper for
     * the database file, a statements executor with a client on top, and migrations keyed by
     * version pair.
     */
    constructor (context: Context, openHelperProvider: OpenHelperProvider) {
        kind = 0
        val databaseCreateFunctionAdapter = DatabaseCreateFunctionAdapter(this)
        val databaseUpgradeFunctionAdapter = DatabaseUpgradeFunctionAdapter(this)
        val manager = SessionState()
        manager.lock = Any()
        manager.cache = HashMap<Any?, Any?>()
        val databaseProvider = DatabaseOpenHelper(
            context,
            "div-storage.db",
            databaseCreateFunctionAdapter,
            manager,
            databaseUpgradeFunctionAdapter
        )
        val opener = StorageOpener()
        opener.openHelper = databaseProvider
        opener.activeThreads = LinkedHashSet<Any?>()
        opener.pendingEntries = LinkedHashSet<Any?>()
        manager.opener = opener
        providerAuthority = manager
        val accessor = DatabaseAccessor(this, 7)
        val statementsExecutor = StorageStatementsExecutor(22, accessor)
        providerPackage = statementsExecutor
        val statementsClient = StatementsClient()
        statementsClient.executor = statementsExecutor
        query = statementsClient
        // Only the step from version 2 to 3 has a migration.
        certificates = mapOf(
            (2 to 3) to MigrationV2ToV3()
        )
        holder = StorageHooks(this)
    }

    /**
     * Registers three payment systems, each under the id it reports; a later one with the same id
     * replaces the earlier.
     */
    constructor(context: BaseApplication) {
        kind = 3
        certificates = bindCount
        holder = HashMap<Any?, Any?>()
        providerAuthority = context
        putItem(GooglePlayPaymentSystem(context))
        putItem(IndexedPaymentSystem(context, 1))
        putItem(IndexedPaymentSystem(context, 0))
    }

    @Synchronized
    fun putItem(paymentSystem: PaymentSystem) {
        (holder as HashMap<Any?, Any?>)[paymentSystem.getPaymentSystemId()] = paymentSystem
    }

    /**
     * Reports failure through the callback when no activity is current or the system is not ready;
     * if the system refuses the callback, it reports a failed result itself; otherwise the
     * purchase starts on the current activity.
     */
    fun buyContent(price: IPaymentSystemPrice, contentName: String?, callback: PurchaseCallback) {
        Log.d("ob2", "buyContent: contentPrice: $price, contentName: $contentName")

        val currentActivity = (providerAuthority as BaseApplication).currentActivity
        // The key is the price text; when an activity is current, a missing system throws at the
        // !! below instead of reporting failure.
        val item = getItem(price.priceText)
        if (currentActivity == null || !item!!.isReady) {
            callback.onComplete(false)
            return
        }

        if (!item!!.attachCallback(callback)) {
            item.onPurchaseResult(false)
            return
        }

        item.launchPurchase(currentActivity, price, contentName)
    }

    /**
     * Synchronized like putItem so a lookup never sees the map mid-update; an unknown id gives
     * null.
     */
    @Synchronized
    fun getItem(s: String?): PaymentSystem? = (holder as HashMap<*, *>)[s] as PaymentSystem?

    @Synchronized
    fun getItems(): Collection<PaymentSystem> = Collections.unmodifiableCollection(
        (holder as HashMap<*, *>).values
    ) as Collection<PaymentSystem>

    /**
     * The id in holder joins the three strings with dashes, so ("a", "b", null) gives "a-b-null".
     */
    constructor(str1: String, str2: String, str3: String?, list: List<*>) {
        kind = 2
        providerAuthority = str1
        providerPackage = str2
        query = str3
        certificates = list
        holder = "$str1-$str2-$str3"
    }

    /**
     * Only kind 2 gets the request text, with each certificate Base64-encoded and grouped per
     * inner list, as in [ "x" "y" ]; other kinds use the default Object text.
     */
    override fun toString(): String {
        return if (kind == 2) {
            val sb = StringBuilder()
            sb.append("FontRequest {")
            sb.append("mProviderAuthority: ").append(providerAuthority as String).append(", ")
            sb.append("mProviderPackage: ").append(providerPackage as String).append(", ")
            sb.append("mQuery: ").append(query as String?).append(", ")
            sb.append("mCertificates:")
            var i = 0
            while (i < (certificates as List<*>).size) {
                sb.append(" [")
                val byteArrayList2 = (certificates as List<*>)[i] as List<*>
                run {
                    var j = 0
                    while (j < byteArrayList2.size) {
                        sb.append(" \"")
                        sb.append(Base64.encodeToString(byteArrayList2[j] as ByteArray, Base64.DEFAULT))
                        sb.append("\"")
                        j++
                    }
                }
                sb.append(" ]")
                i++
            }
            sb.append("}")
            sb.append("mCertificatesArray: ").append(0)
            sb.toString()
        } else {
            super.toString()
        }
    }

    /**
     * The queue is saved under the preferences key in providerPackage, with items joined by the
     * separator in query; invoke loads saved items.
     */
    constructor(source: SharedPreferences, storage: ScheduledThreadPoolExecutor) {
        kind = 5
        certificates = ArrayDeque<String?>()
        providerAuthority = source
        providerPackage = "topic_operation_queue"
        query = ","
        holder = storage
    }

    /**
     * Head of the queue without removing it, or null when empty.
     */
    val topic: String?
        get() = synchronized(certificates as ArrayDeque<*>) {
            (certificates as ArrayDeque<*>).peek() as String?
        }

    /**
     * Removes the first matching item under the queue lock and schedules a task on the executor
     * only when something was removed.
     */
    fun removeItem(item: Any?): Boolean {
        synchronized(certificates as ArrayDeque<*>) {
            val removed: Boolean = (certificates as ArrayDeque<Any?>).remove(item)
            if (removed) {
                val task = SceneCallback(this, 25)
                (holder as ScheduledThreadPoolExecutor).execute(task)
            }
            return removed
        }
    }

    /**
     * Opens a readable database under the opener's lock, counting the open and registering the
     * calling thread, then runs a read built from the ids and turns each cursor row into a
     * StoredRecord in cursor order.
     */
    fun readAllItems(ids: Set<String?>):
        ArrayList<StoredRecord> {
        val grid = ArrayList<StoredRecord>(ids.size)
        val query = SelectionArgs(ids, 14)
        val manager = providerAuthority as SessionState
        val opener = manager.opener as StorageOpener
        val readableDatabase: SQLiteDatabase = synchronized(opener) {
            opener.database = (opener.openHelper as DatabaseOpenHelper).readableDatabase
            opener.openCount++
            val threads = opener.activeThreads as LinkedHashSet<Any?>
            threads.add(Thread.currentThread())
            opener.database as SQLiteDatabase
        }

        val viewHosts = manager.wrap(readableDatabase)
        val materializedViews = ReadQuery(DeferredAction(viewHosts, 1),
            QueryAction(29, viewHosts, query))

        // use closes the read even when building a record throws.
        materializedViews.use { materializedView ->
            val cursor = materializedView.cursor()

            // An empty cursor skips the loop, so finding no rows returns an empty list.
            if (cursor.count != 0 && cursor.moveToFirst()) {
                do {
                    val record = CursorRecord(this, cursor)
                    grid.add(StoredRecord(record.id, record.getData()))
                    record.consumed = true
                } while (cursor.moveToNext())
            }

            Unit
        }

        return grid
    }

    /**
     * Throws ClassCastException when the class already has an entry in the contextual factory map,
     * and otherwise returns quietly.
     */
    fun checkSerializerRegistered(kClass: kotlin.reflect.KClass<*>,
                                  typeArgumentsSerializers: List<*>) {
        if ((certificates as Map<*, *>)[kClass] != null) {
            throw ClassCastException()
        }
    }

    /**
     * Asks each slot for its part, four as providers and query as a factory, and builds a
     * TaskScheduler from them.
     */
    override fun get(): Any {
        val executor = (providerAuthority as ProviderHandle).get() as Executor
        val backends = (providerPackage as ProviderHandle).get() as BackendLookup
        val workQueue = (query as FactoryHandle).get() as WorkQueue
        val eventStorage = (certificates as ProviderHandle).get() as EventStorage
        val guard = (holder as ProviderHandle).get() as StorageGuard
        return TaskScheduler(executor, backends, workQueue, eventStorage, guard)
    }

    constructor(
        layout: MotionLayout
    ) {
        // Starts with two empty lists and keeps the layout.
        kind = 7
        providerPackage = ArrayList<Any?>()
        holder = ArrayList<Any?>()
        providerAuthority = layout
    }

    /**
     * Builds an event with times from the runtime's two clocks, the transport name from
     * providerPackage, the payload passed through the transformer with the encoding from query,
     * and the code when present. It then queues a task on the scheduler's executor with the
     * route's target and the callback.
     */
    fun sendRequest(request: OutgoingEvent, callback: com.google.android.datatransport.TransportScheduleCallback) {
        val api = providerAuthority as DeliveryTarget
        // A null transformer makes the next line throw with a named message before any event is
        // built.
        val senderId = providerPackage as String?
        val transformer = certificates as PayloadTransformer? ?: throw NullPointerException("Null transformer")
        val priority = query as PayloadEncoding?
        val messageIdGenerator = holder as SendRuntime
        val backend = api.withRoute(request.route)
        val apiRequest = EventBuilder(0)
        apiRequest.metadata = HashMap<Any?, Any?>()
        apiRequest.eventMillis = messageIdGenerator.eventClock.getTime()
        apiRequest.uptimeMillis = messageIdGenerator.uptimeClock.getTime()
        apiRequest.transportName = senderId
        apiRequest.payload = EncodedPayload(priority, transformer.apply(request.payload) as ByteArray?)
        apiRequest.auxiliaryValue = null
        val code = request.code
        if (code != null) {
            apiRequest.eventCode = code.value
        }
        val event = apiRequest.build()

        val scheduler = messageIdGenerator.scheduler as TaskScheduler
        val task = SchedulerTask(scheduler, backend, callback, event, 5)
        scheduler.executor.execute(task)
    }

    companion object {
        const val DEFAULT_KIND = 0

        @JvmStatic
        fun getColumnIndexOrThrow(own: StorageBridge, cursor: Cursor, columnName: String): Int {
            val columnIndex = cursor.getColumnIndex(columnName)
            return if (columnIndex >= 0) {
                columnIndex
            } else {
                throw IllegalStateException("Column '$columnName' not found in cursor")
            }
        }

        @JvmStatic
        fun invoke(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): StorageBridge {
            val obTrackQueue = StorageBridge(preferences, executor)
            synchronized(obTrackQueue.certificates as ArrayDeque<*>) {
                (obTrackQueue.certificates as ArrayDeque<String?>).clear()
                val itemJoinedString = (obTrackQueue.providerAuthority as SharedPreferences).getString((obTrackQueue.providerPackage as String?), "")

                // A missing string, or one without the separator, leaves the queue empty: "a"
                // alone loads nothing, while "a,b" loads a and b.
                if (TextUtils.isEmpty(itemJoinedString) || !itemJoinedString!!.contains((obTrackQueue.query as String))) {
                    return obTrackQueue
                }

                // The separator is used as a regular expression, and empty pieces, as from "a,,b",
                // are skipped below.
                val items = itemJoinedString.split(Regex(obTrackQueue.query as String)).toTypedArray()

                if (items.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }

                for (item in items) {
                    if (TextUtils.isEmpty(item)) {
                        continue
                    }
                    (obTrackQueue.certificates as ArrayDeque<String?>).add(item)
                }
            }
            return obTrackQueue
        }

        @JvmStatic
        fun createTables(db: HostRef) {
            try {
                db.execute("\n    CREATE TABLE IF NOT EXISTS cards(\n    layout_id TEXT NOT NULL PRIMARY KEY,\n    card_data BLOB NULLABLE,\n    metadata BLOB NULLABLE,\n    group_id TEXT NOT NULL)")
                db.execute("\n    CREATE TABLE IF NOT EXISTS template_references(\n    group_id TEXT NOT NULL,\n    template_id TEXT NOT NULL,\n    template_hash TEXT NOT NULL,\n    PRIMARY KEY(group_id, template_id))")
                db.execute("\n    CREATE TABLE IF NOT EXISTS templates(\n    template_hash TEXT NOT NULL PRIMARY KEY,\n    template_data BLOB NULLABLE)")
                db.execute("\n    CREATE TABLE IF NOT EXISTS raw_json(\n    raw_json_id TEXT NOT NULL PRIMARY KEY,\n    raw_json_data BLOB NULLABLE)")
            } catch (th: SQLException) {
                throw SQLException("Create tables", th)
            }
        }

        @JvmStatic
        fun wrapException(own: StorageBridge, runtimeException: RuntimeException, str: String?): StorageAccessException {
            return StorageAccessException(StringUtils2.concat("Unexpected exception on database access: ", str), runtimeException)
        }
    }

}
