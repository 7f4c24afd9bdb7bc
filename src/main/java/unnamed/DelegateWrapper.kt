/*
 * Holds one untyped delegate and implements many unrelated callback interfaces by casting that
 * delegate to the type each method needs. An instance therefore works only through the methods
 * that match what it was built with, and any other such call throws at the cast. The secondary
 * constructors choose the delegate: a container, JSON array or barcode writer picked by a numeric
 * kind, a lazily created component, or a view controller picked by SDK level. The companion
 * parseValue turns one typed JSON entry into a stored value and does not use any delegate.
 */
package unnamed

import android.os.Build
import android.os.RemoteException
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication
import com.renlano.client.android.app.activities.BaseAppServiceActivity
import com.renlano.client.android.app.activities.TPGameFragment
import com.renlano.client.android.app.base.R
import com.renlano.client.android.app.utils.ResourcesLists
import com.renlano.client.android.services.gameservice.ITableInfo
import com.yandex.div.core.view2.Div2View
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView

import java.net.MalformedURLException
import java.net.URL
import java.util.EnumMap
import java.util.WeakHashMap

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DelegateWrapper(@JvmField var delegate: Any?) :
    ClickListenerHost,
    Consumer2,
    JsonArrayHolder,
    SerializableFactory,
    BarcodeWriter,
    WebViewFactoryAdapter,
    LongValueListener,
    CreateTableListener,
    ViewListener2,
    MessageQueueHandler {

    /**
     * Kind 11 gives a SparseArray, 14 an empty JSONArray and 15 an Ean13BarcodeWriter built with
     * 0. Any other kind, for example 3, gives a WeakHashMap. Kind 14 pairs with getJsonArray and
     * kind 15 with encode.
     */
    constructor(kind: Int) : this(null as Any?) {
        delegate = when (kind) {
            11 -> SparseArray<Any>()
            14 -> JSONArray()
            15 -> Ean13BarcodeWriter(0)
            else -> WeakHashMap<Any, Any>()
        }
    }

    constructor(divStorageComponentLazy: ComponentLazy) : this(null as Any?) {
        // The component lazy goes into an IndexedLambda tagged 20, and the delegate becomes
        // whatever Lazies.create returns for it.
        delegate = Lazies.create(IndexedLambda(divStorageComponentLazy, 20))
    }

    constructor(view: View) : this(null as Any?) {
        // On API 30 and later the view goes to ViewControllerApi30, whose view field is assigned
        // again after construction. Older releases get ViewControllerLegacy. Both are built with
        // 24.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 24)
            controller.view = view
            delegate = controller
        } else {
            delegate = ViewControllerLegacy(view, 24)
        }
    }

    /**
     * Leaves delegate null, so the public field has to be assigned before any method that casts it
     * is called.
     */
    constructor() : this(null as Any?)

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseValue(json: JSONObject, type: ValueType, name: String): StoredValue {
            // The branch is picked by ordinal, so reordering ValueType constants changes the
            // parser used. Every branch reads the key "value". A missing or mistyped value throws
            // JSONException, and an ordinal above 7 throws NoWhenBranchMatchedException.
            when (type.ordinal) {
                0 -> return StringValue(name, json.getString("value"))
                1 -> return IntegerValue(name, json.getLong("value"))
                2 -> return BooleanValue(name, json.getBoolean("value"))
                3 -> return DoubleValue(name, json.getDouble("value"))
                4 -> return ColorStoredValue(name, ColorParser.parseColor(json.getString("value")))
                5 -> {
                    val value = json.getString("value")
                    // only well-formed urls are accepted
                    try {
                        URL(value)
                    } catch (e: MalformedURLException) {
                        // A malformed url escapes as IllegalArgumentException, not JSONException,
                        // so a caller that catches only JSONException will not stop it. The URL
                        // object is built only as a check, and the original string is what gets
                        // stored.
                        throw IllegalArgumentException(StringUtils.join("Invalid url ", value))
                    }
                    return UrlValue(name, value)
                }
                6 -> return ArrayValue(name, json.getJSONArray("value"))
                7 -> return DictValue(name, json.getJSONObject("value"))
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Reads the tab's position, looks up that item in K and passes the item's action to the action
     * handler with the reason "click". The binder is reached through J cast to
     * TabTitleListenerImpl. The method returns early when J or K is null, or when the item, its
     * data or its action is null.
     */
    override fun onTabSelected(tab: TabHolder) {
        val ttlView = delegate as TabTitlesLayoutView
        if (ttlView.J == null) {
            return
        }
        val position = tab.position
        val items = ttlView.K ?: return
        val item = items[position] as DivTabItem?
        val action = item?.data?.action ?: return
        val binder = ((ttlView.J as TabTitleListenerImpl).owner as TabsLayoutHolder).actionBinder
        val context = binder.bindingContext
        val divView: Div2View? = context.divView
        // When divView is null, the scope is null as well, and both reach handleAction as null.
        val scope = divView?.e0
        binder.actionHandler.handleAction(divView, context.resolver, action, "click", scope)
    }

    /**
     * Takes e from the view argument, not from the delegate's pager, adds one and calls g on the
     * delegate's pager with that value and true. When e is 2 the call is g(3, true). Nothing
     * happens while that pager's s is false.
     */
    override fun onView(view: View) {
        val vp2 = view as ViewPager2
        val nextPosition = vp2.e + 1
        val pagerView = (delegate as PagerHolder).viewPager as ViewPager2
        if (!pagerView.s) return
        pagerView.g(nextPosition, true)
    }

    /**
     * Passes this wrapper itself as the first argument to TemplateParsing.
     */
    override fun parse(id: String, json: JSONObject): EntityTemplate {
        return TemplateParsing.parseTemplate(this, id, json)
    }

    // delegate = WebViewProviderFactoryBoundaryInterface
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface

    /**
     * Adds dx to the cash of the TablePlaceView delegate. With cash 500 and dx -120, setCash
     * receives 380.
     */
    override fun scrollBy(dx: Long) {
        val plAwardView = delegate as TablePlaceView
        plAwardView.setCash(plAwardView.cash + dx)
    }

    /**
     * Returns the factory's string array directly. Unlike the other factory calls here, it is not
     * passed through castToSuppLibClass.
     */
    override fun getFeatures(): Array<String> =
        (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Because null is also the default, an id that is missing and an id that maps to null both
     * come back as null.
     */
    override fun get(templateId: String): EntityTemplate? {
        val map = delegate as KeyValueMap
        return map.getOrDefault(templateId, null) as EntityTemplate?
    }

    /**
     * castToSuppLibClass adapts the raw object that the WebView factory returns to the named
     * boundary interface. getStatics, getWebkitToCompatConverter and createWebView follow the same
     * pattern.
     */
    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        ) as DropDataContentProviderBoundaryInterface

    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    /**
     * Works only when the delegate is a JSONArray, as with kind 14. isJsonArray below tests its
     * argument and never looks at the delegate.
     */
    override fun getJsonArray(): Any {
        return delegate as JSONArray
    }

    override fun isJsonArray(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * Sets the current item of the owning holder's pager to the reselected position. Returns early
     * when J is null.
     */
    override fun onTabReselected(tab: TabHolder) {
        val ttlView = delegate as TabTitlesLayoutView
        val listener = ttlView.J ?: return

        val position = tab.position
        ((listener as TabTitleListenerImpl).owner as TabsLayoutHolder).pager.setCurrentItem(position)
    }

    /**
     * Only type 15 is accepted. The contents get a leading "0" and go to the Ean13BarcodeWriter
     * delegate with 8, so "12345678901" is sent as "012345678901". Because of string templating,
     * null contents become the text "0null".
     */
    override fun encode(contents: String?, type: Int, hints: EnumMap<*, *>?): BarcodeMatrix {
        if (type != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormats.nameOf(type))
        }

        return (delegate as Ean13BarcodeWriter).encode("0$contents", 8, hints)
    }

    override fun isDisabled(): Boolean {
        return false
    }

    /**
     * Only the first table of a non-empty result is used, and it is opened on the UI thread
     * through OpenTableTask with true and 3. A null or empty list shows the open-friend-table
     * error string as a long toast instead.
     */
    override fun onResult(result: Any?) {
        val tables = result as List<ITableInfo>?
        val activity = delegate as DialogOwner
        if (tables != null && !tables.isEmpty()) {
            val itab = tables[0]
            (activity.hostActivity as BaseAppServiceActivity).runOnUiThread(
                OpenTableTask(activity, itab, true, 3)
            )
        } else {
            AppUtils.makeToast(activity.hostActivity as BaseAppServiceActivity, R.string.open_friend_table_err,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Handles at most one queued message per call. Nothing runs when the fragment cannot handle
     * runnables or the queue is empty. Otherwise the first entry is removed before it is examined,
     * so a message that is skipped later, such as a system-owned one, is still consumed.
     */
    override fun processLastMessage() {
        val activity = delegate as TPGameFragment

        if (!activity.canHandleRunnable() || activity.tableController.isEmpty()) return
        val message = activity.tableController.items[0] as MessageEntry
        activity.tableController.removeMessage(message)

        if (message.payload.ownership == OwnershipType.SYSTEM) return

        // посмотрим, к какому из плейсов мы привязаны по id стола
        var plaView: TablePlaceView? = null
        // gameId is the number after the first '/' in fromJid, so "table/42" gives 42. When there
        // is no slash, the slash is last, or the tail is not a number, gameId stays 0 and only a
        // place whose userId is 0 will match.
        var gameId: Long = 0
        try {
            val fromFull = message.payload.fromJid

            // отбросим начальную часть (домен)
            val slash = fromFull.indexOf('/')
            val id = if (slash == -1 || slash == fromFull.length - 1) {
                ""
            } else {
                fromFull.substring(slash + 1)
            }
            gameId = id.toLong()
        } catch (e: NumberFormatException) {
        }
        // After each miss plaView is reset to null, so after the loop it is non-null only when
        // some place's userId equals gameId.
        for (i in 0 until activity.placeViews.size()) {
            plaView = activity.placeViews.valueAt(i) as TablePlaceView
            if (plaView.userId == gameId) {
                break
            }
            plaView = null
        }
        if (plaView == null) return

        // проверим, есть ли в сообщении смайлик
        val matcher = TPGameFragment.SMILE_PATTERN.matcher(message.payload.body)
        // Group 1 of the smile pattern is the emoticon key. An unknown key or a missing activity
        // ends the call without showing anything.
        if (matcher.find()) {
            val resId = matcher.group(1)
            val emoticonRec = ResourcesLists.emoticons[resId] as Emoticon? ?: return
            // посмотрим, какой смайлик нужно вывести: drawable или spa-анимацию
            val context = activity.activity ?: return
            // For a spine smile, a running flip animation is cancelled and the overlay is cleared
            // and hidden before the spine view appears, so the drawable smile does not stay on top
            // of the animation.
            if (emoticonRec.name.startsWith("_spa_")) {
                // анимация spine
                val animator = plaView.getFlipAnimator()
                if (animator.isStarted) {
                    animator.cancel()
                }
                plaView.overlayView.setBackgroundDrawable(null)
                plaView.overlayView.visibility = View.INVISIBLE

                // запускаем spa анимацию
                plaView.spineView.visibility = View.VISIBLE

                val spineController = plaView.spineController
                val task = SpineTask(5, spineController, resId)
                val app: LibGdxTextureViewApplication = spineController.application
                // The task is added under the pending list's monitor because the application's own
                // thread drains that list.
                synchronized(app.pendingRunnables) {
                    app.pendingRunnables.add(task)
                }

                val smileDurationMs: Long = plaView.spineView.resources.getInteger(R.integer.smileDurationMs).toLong()
                // Removing any pending message 2 before posting a new one restarts the delay, so
                // the newest smile gets the full smileDurationMs.
                plaView.handler.removeMessages(2)
                plaView.handler.sendEmptyMessageDelayed(2, smileDurationMs)
                return
            }
            // A drawable smile is looked up by name in the "smiles" group of the payment config.
            // It is then shown on the overlay after the spine view is hidden, and the flip
            // animator is restarted from a cancelled state.
            val assetsStream = context.resources.getDrawable(
                activity.getBaseApplication().getPaymentConfig()
                .getResourceId("smiles", emoticonRec.name))

            val animator = plaView.getFlipAnimator()
            if (animator.isStarted) {
                animator.cancel()
            }
            plaView.hideSpineView()
            plaView.overlayView.setBackgroundDrawable(assetsStream)
            plaView.overlayView.visibility = View.VISIBLE
            plaView.getFlipAnimator().start()
            return
        }
        // A body without a smiley is shown only when players' messages are shown and the common
        // resource pattern matches. A null service or value ends silently.
        if (activity.getBaseApplication().isShowPlayersMessages()) {
            val resourceMatcher = TPGameFragment.COMMON_RESOURCE_PATTERN.matcher(message.payload.body)
            if (!resourceMatcher.find()) {
                return
            }
            // A RemoteException from the resource service is swallowed, and the place view is left
            // unchanged.
            try {
                val gameDesc = activity.resourceService ?: return
                val description: String = gameDesc.getResourceValue(resourceMatcher.group(1)) ?: return
                plaView.showMessage(description)
            } catch (e: RemoteException) {
            }
        }
    }
}
