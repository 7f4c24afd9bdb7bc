/*
 * Works as a multi-purpose adapter: one untyped delegate plus an integer type tag, both set by
 * whichever constructor is used, decide which of its many interface methods are meaningful. Each
 * method casts delegate to the class it needs, so calling a method that does not match the stored
 * object throws ClassCastException. Uses include WebView message bridging, RenderScript blurring,
 * RecyclerView change forwarding, menu hover scheduling, protobuf group writing and several UI
 * callbacks. Only get() reads the type tag. The companion holds a shared empty factory, a static
 * logging holder and a bitmap-mirroring helper.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import unnamed.CoordinatorLayout
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.micro.MessageMicro
import com.renlano.client.android.app.activities.BuyUserAvatarShopActivity
import com.renlano.client.android.app.base.R
import unnamed.BuddiesFragment
import com.renlano.client.android.services.action.IGiftInfo
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject

class MultiModeDelegate : WebMessageListenerBoundaryInterface, u94, sw, lv4, jk4, hm0, vx, p3, ro3, vy3, rq6,
    av4, j75, l95, SuccessContinuation<Any?, Any?>, z75, co5, j03, Provider {

    /**
     * Set by the constructors, except the (Int, Boolean) one, which leaves it null. It is a public
     * var, so it can also be assigned from outside, which is how LOG_HOLDER can ever log.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Constructors use the values 10, 12, 16, 18, 19, 25 and 26, or a caller-supplied value. Only
     * get() branches on it, with 26 selecting the lazy-value path.
     */
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type

        // Type 10 stores an AtomicInteger starting at 0, and type 19 wraps mq6.h in ps2. Every
        // other code builds a composite eo4 over two factories.
        if (type != 10) {
            if (type != 19) {
                // Falls back to the empty factory when the descriptor factory is not on the classpath
                var descriptorFactory: MessageInfoFactory = EMPTY_INFO_FACTORY
                // Any exception in the reflective lookup, such as a missing class, missing method
                // or failed cast, is swallowed, and the empty factory is kept.
                try {
                    val descriptorClass =
                        Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    val getInstance = descriptorClass.getDeclaredMethod("getInstance")
                    descriptorFactory = getInstance.invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                }
                // The array keeps oj3.b first and the descriptor-or-empty factory second.
                val factories = arrayOf<MessageInfoFactory>(oj3.b, descriptorFactory)
                val compositeFactory = eo4()
                compositeFactory.a = factories
                this.delegate = compositeFactory
            } else {
                this.delegate = ps2(mq6.h)
            }
        } else {
            this.delegate = AtomicInteger(0)
        }
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.delegate = value
    }

    /**
     * The flag is ignored, and delegate stays null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * get() later reads the value of the object mh4.b returns, by casting it to on6.
     */
    constructor(init: () -> Any?) {
        this.type = 26
        this.delegate = mh4.b(init)
    }

    /**
     * Only the cache is stored, and get(templateId) reads from it.
     */
    constructor(cacheProvider: TemplateCache, fallbackProvider: ResultHolder) {
        this.type = 16
        this.delegate = cacheProvider
    }

    constructor(div2Builder: co5) {
        this.type = 25
        this.delegate = div2Builder
    }

    constructor(renderScript: RenderScript) {
        this.type = 12
        this.delegate = renderScript
    }

    /**
     * The cf0's p field is pointed back at this instance. writeGroup relies on this, because it
     * passes output.p to the schema.
     */
    constructor(output: cf0) {
        this.type = 18
        d84.a(output, "output")
        this.delegate = output
        output.p = this
    }

    fun a(tu: tu4, z: Boolean) {
        // For a cl6 the extra step runs before forwarding. Both arguments then go to the
        // presenter's f, and nothing is forwarded if f is null.
        if (tu is cl6) {
            tu.z.k().c(false)
        }
        val callback = (this.delegate as androidx.appcompat.widget.b).f
        if (callback != null) {
            callback.a(tu, z)
        }
    }

    fun c(s: String, json: JSONObject): he4 {
        return dl5.b(this, s, json)
    }

    @Suppress("UNCHECKED_CAST")
    fun construct(): Any {
        // For EnumSet<Color> the argument is Color's class, and an empty EnumSet of Color is
        // returned. A raw EnumSet, which is not a ParameterizedType, or a wildcard or
        // type-variable argument, which is not a Class, throws mc4.
        val enumSetType = this.delegate as Type
        if (enumSetType !is ParameterizedType) {
            throw mc4("Invalid EnumSet type: " + enumSetType.toString())
        }
        val elementType = enumSetType.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw mc4("Invalid EnumSet type: " + enumSetType.toString())
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    fun d(o: Any?) {
        // Nothing happens for a null owner, for a fragment that does not show a dialog, or when
        // the dialog is still null.
        if ((o as androidx.lifecycle.LifecycleOwner?) != null) {
            val fragment = this.delegate as androidx.fragment.app.DialogFragment
            if (fragment.showsDialog) {
                val view = fragment.requireView()
                // The fragment's view must not already sit in a parent, because it is about to
                // become the dialog's content.
                if (view.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (fragment.dialog != null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                        Log.d(
                            "FragmentManager",
                            "DialogFragment " + this + " setting the content view on " + fragment.dialog.toString()
                        )
                    }
                    fragment.requireDialog().setContentView(view)
                    return
                }
            }
        }
    }

    /**
     * This method, and g, l and p, forward the positions, counts and payload unchanged to the sj4
     * adapter's matching notify call.
     */
    fun e(i: Int, i1: Int, o: Any?) {
        (this.delegate as sj4).notifyItemRangeChanged(i, i1, o)
    }

    /**
     * The result is a boxed Boolean. It is true only when a response arrived and the client judged
     * it valid, and then onRequestReplied runs. A null response logs a warning and calls neither
     * client callback.
     */
    override fun parse(micro: MessageMicro?): Any {
        val client = (this.delegate as TaskRunnable4).target as AbstractServiceClient
        val authorized: Boolean
        if (micro != null) {
            if (client.isValidResponse(micro)) {
                Log.d("j0", "Successfully authorized in " + client.serviceName)
                client.onRequestReplied(micro)
                authorized = true
            } else {
                Log.d("j0", "Authorization failed in " + client.serviceName)
                client.onRequestFailed(micro)
                authorized = false
            }
        } else {
            Log.w("j0", "No authorization response was received from " + client.serviceName)
            authorized = false
        }
        return authorized
    }

    fun g(i: Int, i1: Int) {
        (this.delegate as sj4).notifyItemRangeInserted(i, i1)
    }

    fun get(templateId: String): he4? {
        val cache = this.delegate as TemplateCache
        // A missing id gives null, because getOrDefault is given null as the default.
        val template = cache.b.getOrDefault(templateId, null) as he4?
        if (template != null) {
            return template
        }
        return null
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Only callbacks posted with tu as their token are removed, which cancels the hover action o()
     * scheduled for that item.
     */
    fun i(tu: tu4, bv: bv4) {
        (this.delegate as i90).g.removeCallbacksAndMessages(tu)
    }

    fun j(view: View, item: r3) {
        val buddy = item as n83
        // Clicks on other view ids are ignored. The five action keys and the number 20 are passed
        // on to build the context menu.
        if (view.id == R.id.btn_context_menu) {
            val menuHelper = (this.delegate as BuddiesFragment).r
            val actions = arrayOf("profile", "open_chat", "invite_to_table", "where_is_playing", "add_to_friends")
            menuHelper.x(buddy, k84(menuHelper, buddy, actions, 20))
        }
    }

    fun k(view: View, windowInsets: wp7): wp7 {
        val layout = this.delegate as CoordinatorLayout

        // Equal insets are a no-op. Otherwise the new insets are stored, and a relayout is
        // requested.
        if (!Objects.equals(layout.k, windowInsets)) {
            layout.k = windowInsets
            val hasInsets = windowInsets.d() > 0

            layout.l = hasInsets
            // Drawing is skipped only when there are no insets and no background. For example, d()
            // returning 0 with a null background gives setWillNotDraw(true).
            layout.setWillNotDraw(!hasInsets && layout.background == null)
            val insetsMin = windowInsets.a
            if (!insetsMin.m()) {
                val childCount = layout.childCount
                var i = 0
                while (i < childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val b = child.layoutParams as androidx.coordinatorlayout.widget.b
                        if (b.a != null && insetsMin.m()) {
                            break
                        }
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        // The insets are returned as given, with nothing consumed.
        return windowInsets
    }

    fun l(i: Int, i1: Int) {
        (this.delegate as sj4).notifyItemRangeRemoved(i, i1)
    }

    /**
     * Always false.
     */
    fun m(): Boolean {
        return false
    }

    /**
     * This method and s() call aj7.A on views s and t with opposite flags: this one passes true
     * for s and false for t, and s() passes the reverse.
     */
    fun n() {
        val giftView = this.delegate as v40
        aj7.A(giftView.s, true)
        aj7.A(giftView.t, false)
    }

    fun o(tu: tu4, bv: bv4) {
        val popup = this.delegate as i90
        val handler: Handler = popup.g
        // Every pending callback is cleared first, so at most one hover action stays scheduled.
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.i
        val size = menuInfos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Entries are matched by reference, not equals. If tu is absent, the index becomes -1
            // and the method returns without scheduling anything.
            if (tu === (menuInfos[index] as h90).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The action targets the entry after tu, or null when tu is last. For example, with three
        // entries and tu at index 2, nextInfo is null.
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as h90 else null
        val hoverAction = cy(this, nextInfo, bv, tu, 1)
        // The action is posted 200 ms ahead with tu as its token, so i() can cancel it for that
        // item.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.g.postAtTime(hoverAction, tu, uptime)
    }

    override fun onPostMessage(
        view: WebView, invocationHandler1: InvocationHandler, uri: Uri, b: Boolean,
        invocationHandler2: InvocationHandler,
    ) {
        /** WebMessageBoundaryInterface */
        val webMessageBoundaryInterface =
            f30.f(
                WebMessageBoundaryInterface::class.java, invocationHandler1
            ) as WebMessageBoundaryInterface

        // The !! throws if the message carries no ports array. Each port handler is wrapped in its
        // own ww5.
        val portsToBoundaryInterface: Array<out InvocationHandler> =
            webMessageBoundaryInterface.ports!!
        val portsToSupportLib: Array<ww5?> =
            arrayOfNulls<ww5>(portsToBoundaryInterface.size)
        for (i in 0..<portsToBoundaryInterface.size) {
            val webMessagePortCompat = ww5(22, false)
            /** WebMessagePortBoundaryInterface */
            webMessagePortCompat.d =
                f30.f(
                    WebMessagePortBoundaryInterface::class.java, portsToBoundaryInterface[i]
                ) as WebMessagePortBoundaryInterface
            portsToSupportLib[i] = webMessagePortCompat
        }
        val webMessageCompat: in7?
        if (zn7.d.b()) {
            val messagePayload: InvocationHandler = webMessageBoundaryInterface.messagePayload
            /** WebMessagePayloadBoundaryInterface */
            val webMessagePayloadBoundaryInterface =
                f30.f(
                    WebMessagePayloadBoundaryInterface::class.java, messagePayload
                ) as WebMessagePayloadBoundaryInterface
            val type: Int = webMessagePayloadBoundaryInterface.type
            if (type != 0) {
                if (type != 1) {
                    webMessageCompat = null
                } else {
                    val arrayBuffer: ByteArray = webMessagePayloadBoundaryInterface.asArrayBuffer
                    webMessageCompat = in7(arrayBuffer, portsToSupportLib)
                }
            } else {
                val message: String? = webMessagePayloadBoundaryInterface.asString
                webMessageCompat = in7(message, portsToSupportLib)
            }
        } else {
            // Otherwise the legacy string data field is used.
            val data: String? = webMessageBoundaryInterface.data
            webMessageCompat = in7(data, portsToSupportLib)
        }

        // A message of unknown payload type is dropped, without being delivered to the listener.
        if (webMessageCompat != null) {

            val jsReplyProxyBoundaryInterface: IsomorphicObjectBoundaryInterface =
                f30.f(
                    JsReplyProxyBoundaryInterface::class.java, invocationHandler2
                ) as JsReplyProxyBoundaryInterface

            // The reply proxy comes from getOrCreatePeer, and the w41 it is given supplies the
            // peer to use when none exists yet.
            val orCreatePeer =
                jsReplyProxyBoundaryInterface.getOrCreatePeer(w41(jsReplyProxyBoundaryInterface, 1))

            val jsReplyProxyCompat = orCreatePeer as x94

            (this.delegate as un7).onPostMessage(
                view,
                webMessageCompat,
                uri,
                b,
                jsReplyProxyCompat
            )
        }
    }

    fun p(i: Int, i1: Int) {
        (this.delegate as sj4).notifyItemMoved(i, i1)
    }

    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        // A zero radius returns the same bitmap instance, not a copy.
        if (radius == 0) {
            return bitmap
        }
        var blurRadius = radius
        // The intrinsic blur supports radii up to 25, so larger radii downscale the bitmap instead
        val scale: Float
        // For radius 50, scale is 2 and the blur radius is capped at 25. A 200×100 bitmap is then
        // blurred at 100×50, and the result stays at that smaller size.
        if (blurRadius > 25) {
            scale = blurRadius * 1.0f / 25
            blurRadius = 25
        } else {
            scale = 1.0f
        }
        val result: Bitmap
        if (scale == 1.0f) {
            // Copying means the caller's bitmap is never written to. The !! throws if the bitmap
            // has no config.
            result = bitmap.copy(bitmap.config!!, false)
        } else {
            result = Bitmap.createScaledBitmap(
                bitmap, (bitmap.width / scale).toInt(), (bitmap.height / scale).toInt(),
                false
            )
        }
        val renderScript = this.delegate as RenderScript
        val input = Allocation.createFromBitmap(renderScript, result)
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setRadius(blurRadius.toFloat())
        script.setInput(input)
        script.forEach(output)
        // The blurred pixels overwrite the copy or scaled bitmap. The native allocations and
        // script are then destroyed, so none leak per call.
        output.copyTo(result)
        input.destroy()
        output.destroy()
        script.destroy()
        return result
    }

    /**
     * Acts only while the activity is started and not finishing. A null result counts as failure,
     * and the activity finishes only on success.
     */
    fun r(o: Any?) {
        val param = o as Boolean?
        val handler = this.delegate as BuyUserAvatarShopActivity
        if (handler.isStartedNotFinishing()) {
            // A null param counts as false.
            val booleanValue = param == true
            AppUtils.makeToast(
                handler,
                if (booleanValue) {
                    R.string.buy_avatar_shop_refresh_avatar_from_social_success
                } else {
                    R.string.buy_avatar_shop_refresh_avatar_from_social_err
                },
                1
            ).show()
            if (booleanValue) {
                handler.finish()
            }
        }
    }

    fun s() {
        val giftView = this.delegate as v40
        aj7.A(giftView.s, false)
        aj7.A(giftView.t, true)
    }

    fun t(tu: tu4): Boolean {
        val presenter: ez = this.delegate as androidx.appcompat.widget.b
        // This returns false both when tu is the presenter's d and when no callback is set.
        // Otherwise it returns the callback's answer.
        if (tu === presenter.d) {
            return false
        }
        val callback = presenter.f
        if (callback != null) {
            return callback.t(tu)
        }
        return false
    }

    override fun then(o: Any?): Task<Any?> {
        // Null settings short-circuit to a completed null task without touching the controller.
        if ((o as n96?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = this.delegate as ai
        // ap0.a runs first. Then crashlytics.m.f is called with the value taken from e, and q is
        // completed with null. The task returned is always already completed with null.
        ap0.a(controller.d as ap0)
        val crashlytics = controller.d as ap0
        crashlytics.m.f(null, crashlytics.e.b as nq0)
        crashlytics.q.trySetResult(null)
        return Tasks.forResult(null)
    }

    fun u(giftInfo: IGiftInfo?) {
        val giftView = this.delegate as v40
        giftView.r = giftInfo
        val priceView: TextView = giftView.q
        val text: String?
        if (giftInfo != null) {
            // The amount is formatted with qk6.a. A null gift clears the text by passing null.
            val price = (giftInfo.message as MegaBonusInfo).amount
            text = qk6.a.format(price)
        } else {
            text = null
        }
        aj7.v(priceView, text)
    }

    // Writes a group: start-group tag, the message, then end-group tag
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: r36) {
        // Field number and wire types 3 and 4 go through e1. The schema writes the body through
        // output.p, which the cf0 constructor set to this instance.
        val message = value as o2
        val output = this.delegate as cf0
        output.e1(fieldNumber, 3)
        schema.a(message, output.p)
        output.e1(fieldNumber, 4)
    }

    fun get(): Any? {
        // Type 26 returns the lazy holder's value. Any other type casts delegate to e73 and wraps
        // its c in vv2.
        when (this.type) {
            26 -> return (this.delegate as on6).value
            else -> return vv2((this.delegate as e73).c as do5)
        }
    }

    companion object {
        /**
         * Used as the fallback second factory when the descriptor factory cannot be loaded.
         */
        @JvmField
        val EMPTY_INFO_FACTORY = oj3(1)

        /**
         * Built with the constructor that leaves delegate null, so logging does nothing until
         * something assigns it.
         */
        @JvmField
        val LOG_HOLDER = MultiModeDelegate(2, false)

        @JvmStatic
        fun logDebug(message: String, vararg args: Any?) {
            // When no logger has been set, the message is dropped silently. logWarning behaves the
            // same way.
            val logger = LOG_HOLDER.delegate as com.fyber.inneractive.sdk.ignite.k?
            if (logger != null) {
                logger.d(message, *args)
            }
        }

        @JvmStatic
        fun logWarning(message: String, vararg args: Any?) {
            val logger = LOG_HOLDER.delegate as com.fyber.inneractive.sdk.ignite.k?
            if (logger != null) {
                logger.w(message, *args)
            }
        }

        @JvmStatic
        fun flipHorizontally(bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            // Scaling x by -1 mirrors the image across its vertical axis, and the source bitmap is
            // left untouched.
            matrix.preScale(-1.0f, 1.0f)
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            // The density is forced to 160, the baseline density, whatever the source bitmap's
            // density was.
            result.density = 160
            return result
        }
    }

}
