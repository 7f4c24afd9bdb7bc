/*
 * Bundles many unrelated single-argument callbacks into one Function1, chosen by the kind code,
 * with receiver and argument as its two captured values. invoke casts value, receiver and argument
 * to whatever the chosen branch expects, so a kind paired with the wrong captures fails with
 * ClassCastException when called. The branches include settling a future from a deferred result,
 * marking pooled connections unusable, editing array variables, keeping tab and input views in
 * step with state, draining a closed channel and maintaining variable registries. The secondary
 * constructors fix the kind for four of these cases.
 */
package unnamed

import android.net.Uri
import android.view.View

import androidx.core.R
import androidx.recyclerview.widget.RecyclerView

import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.widget.LoadableImageView
import com.yandex.div.internal.widget.tabs.RtlViewPager
import com.yandex.div.internal.widget.tabs.ScrollableViewPager

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.collections.ArrayDeque
import kotlin.collections.IndexedValue

import org.json.JSONArray

/**
 * Kinds 0 to 20 have their own branches, and any other kind falls through to the adapter update in
 * else.
 */
class WrappedCallback(val kind: Int, val receiver: Any?, val argument: Any?) : BaseLambda(1), Function1<Any?, Any?> {

    /**
     * Builds kind 11 from the context and scope only; the view and layout are not kept.
     */
    constructor(context: BindingContext, view: Div2View, scope: VariableScope, layout: DivStateLayout) : this(11, context, scope)
    /**
     * The function is cast to BinaryFunction here, so a wrong type fails at construction, not at
     * invoke.
     */
    constructor(holder: IntHolder, function: Function2<*, *, *>) : this(20, holder, function as BinaryFunction)
    constructor(registry: VariableRegistry, function: Function1<*, *>) : this(18, registry, function as BaseLambda)
    constructor(view: Div2View, function: Function1<*, *>) : this(4, view, function as BaseLambda)

    override fun invoke(value: Any?): Any? {
                 when (kind) {
             0 -> {
                 // A null throwable means success and the deferred's completed value is set. A
                 // CancellationException cancels the future, and any other throwable becomes its
                 // exception. attemptedSetting is set in every path, but tag, future and
                 // cancellationFuture are cleared only when the delegate accepts the outcome.
                 val thr = value as Throwable?
                 val completer = receiver as FutureCompleter
                 if (thr != null) {
                     if (thr is CancellationException) {
                         completer.attemptedSetting = true
                         val future = completer.future
                         if (future != null && future.delegate.cancel(true)) { completer.tag = null; completer.future = null; completer.cancellationFuture = null }
                     } else {
                         completer.attemptedSetting = true
                         val future = completer.future
                         if (future != null && future.delegate.setException(thr)) { completer.tag = null; completer.future = null; completer.cancellationFuture = null }
                     }
                 } else {
                     val resolved = (argument as DeferredResult).getCompleted()
                     completer.attemptedSetting = true
                     val future = completer.future
                     if (future != null && future.delegate.set(resolved)) { completer.tag = null; completer.future = null; completer.cancellationFuture = null }
                 }
                 return Unit
             }
             1 -> {
                 value as IOException
                 val pool = receiver as ConnectionPool
                 val task = argument as PooledConnection
                 // The connection is marked while holding the pool's lock.
                 synchronized(pool) { task.markUnusable() }; return Unit
             }
             2 -> {
                 val item = value as DivElement
                 // Only ContainerElement items add their state, evaluated in the scope, to the end
                 // of the deque. The branch returns true for every item.
                 if (item is ContainerElement) { val entry = item.data; val key = argument as VariableScope; val status = entry.stateExpression.evaluate(key); (receiver as ArrayDeque<Any?>).addLast(status) }
                 return true
             }
             3 -> {
                 // Inserts argument at the index held in receiver; an index beyond the list size
                 // throws.
                 val list = value as MutableList<Any?>; list.add(receiver as Int, argument); return Unit
             }
             4 -> {
                 val variable = value as Variable
                 val view = receiver as Div2View
                 // Problems are reported to the view instead of thrown, and the variable is
                 // returned in every case.
                 if (variable !is ArrayVariable) {
                     DivViewErrors.reportError(view, IllegalArgumentException("Action requires array variable"))
                 } else {
                     val arrValue = variable.getValue()
                     val arr = if (arrValue is JSONArray) arrValue else null
                     if (arr == null) {
                         DivViewErrors.reportError(view, IllegalArgumentException("Invalid variable value"))
                     } else {
                         val mutator = variable as ArrayVariable
                         // argument transforms the current JSONArray, and its result must also be
                         // a JSONArray.
                         mutator.updateValue((argument as (Any?) -> Any?)(arr) as JSONArray)
                     }
                 }
                 return variable
             }
             5 -> {
                 val str = value as String
                 ViewCompatHelper.viewMap
                 // Stores the string as the state description of the argument view through a
                 // tag-backed property.
                 ViewTagProperty(R.id.tag_state_description, CharSequence::class.java, 64, 30, 2).setValue(argument as View, str)
                 return Unit
             }
             6 -> {
                 // The holder always takes the new state, but a null state leaves the input view
                 // untouched.
                 val spanned = value as TextEditState?
                 (receiver as ObjectHolder).value = spanned; if (spanned != null) { (argument as DivInputView).setText(spanned.getText()); argument.setSelection(spanned.selection) }; return Unit
             }
             7 -> {
                 val str = value as String
                 val holder = receiver as ObjectHolder
                 // Acts only once the holder has a value, passing that value and the new string to
                 // the view.
                 holder.value?.let { (argument as Div2View).R(it as String, str) }
                 return Unit
             }
             8 -> {
                 value as Number
                 (receiver as VariablesHolder).variableNames.addAll((argument as ExpressionValue).parseExpression().getVariables())
                 return Unit
             }
             9 -> {
                 // Forwards the image to the callback, then clears the bitmap load-references tag
                 // on the view.
                 val reference = value as LoadedImage?; (receiver as ImageLoadCallback).invoke(reference); (argument as LoadableImageView).setTag(com.yandex.div.R.id.bitmap_load_references_tag, null); return Unit
             }
             10 -> {
                 val variable = value as KeyedEntry
                 // A predicate that is true when the entry's key, evaluated in the scope, equals
                 // the argument string.
                 return variable.key.evaluate(receiver as VariableScope) == (argument as String)
             }
             11 -> {
                 val urlValidator = value as ActionData
                 val menuListener = (receiver as BindingContext).urlHandler
                 val scope = argument as VariableScope
                 val urlState = urlValidator.url
                 // A missing url or one that evaluates to null does nothing. Unsupported schemes
                 // are dropped. A supported url is added only while the handler is enabled and its
                 // weak referent still exists.
                 val resolved = if (urlState != null) {
                     val uriValue = urlState.evaluate(scope)
                     uriValue as Uri?
                 } else {
                     null
                 }
                 if (resolved != null) {
                     val scheme = resolved.scheme
                     if (!UrlHandler.isSupportedScheme(scheme)) {
                         LogConfig.level
                     } else if (menuListener.enabled) {
                         menuListener.handlerRef.get()?.addUrl(resolved)
                     }
                 }
                 return Unit
             }
             12 -> {
                 value as Number
                 (receiver as TabsViewHost).selectedIndex = value.toLong()
                 val tabsView = (argument as DivTabsLayout).f
                 if (tabsView != null) {
                     val page = tabsView.pagerHolder
                     if (page != null) {
                         // Clamp the long position into the int range
                         val index = if ((value.toLong() shr 31).let { it == 0L || it == -1L }) value.toInt() else if (value.toLong() > 0L) Integer.MAX_VALUE else Integer.MIN_VALUE
                         val pager: RtlViewPager = page.pager as ScrollableViewPager
                         // The pager is moved, with smooth scrolling, only when the index differs
                         // from the current item.
                         if (pager.getCurrentItem() != index) pager.setCurrentItem(index, true)
                     }
                 }
                 return Unit
             }
             13 -> {
                 // Removes the pending runnable from the handler whatever the completion cause,
                 // including null.
                 value as Throwable?
                 (receiver as HandlerDispatcher).handler.removeCallbacks(argument as TaskRunnable); return Unit
             }
             14 -> {
                 // Passes the cause on first, then closes the channel with it. The loop polls
                 // until the channel returns nothing or a closed result. Each pending
                 // UpdateMessage's ack is completed with a wrapper of the cause, or of a new
                 // CancellationException when the cause is null.
                 val thr = value as Throwable?
                 (receiver as CauseHandler).invoke(thr)
                 val handlerHolder = argument as DialogOwner
                 (handlerHolder.channel as MessageChannel).close(thr, false)
                 var completed: Unit?
                 do {
                     val head = (handlerHolder.channel as MessageChannel).poll()
                     val msg = if (head is ClosedResult) null else head
                     completed = msg?.let { message ->
                         val update = message as UpdateMessage
                         update.ack.completeWith(CancellationWrapper(thr ?: CancellationException("DataStore scope was cancelled before updateData could complete"), false))
                         Unit
                     }
                 } while (completed != null)
                 return Unit
             }
             15 -> {
                 val list = value as MutableList<Any?>
                 // Appends a statement inserting the raw JSON list from argument, using the
                 // failed-transactions handler.
                 list.add(InsertRawJsonsStatement(argument as List<*>, ConverterFunction.failedTransactionsHandler)); return Unit
             }
             16 -> {
                 val variable = value as Variable
                 val v = variable.getValue()
                 val holder = receiver as ObjectHolder
                 // The observer fires only when the variable's value differs, by equals, from the
                 // last value kept in the holder.
                 if (holder.value != v) { holder.value = v; (argument as ValueObserver).onLoaded(v) }
                 return Unit
             }
             17 -> {
                 val str = value as String
                 val callback = (receiver as VariableController).onVariableChanged
                 val reference = argument as VariableReference
                 // Forwards the reference's scope and name with the new string to the controller's
                 // change callback.
                 callback.invoke(reference.scope, reference.name, str)
                 return Unit
             }
             18 -> {
                 val variable = value as Variable
                 // Runs the function only for variables whose name is not yet in the registry.
                 if ((receiver as VariableRegistry).variables.get(variable.getName()) == null) { (argument as Function1<Any?, Any?>).invoke(variable) }
                 return Unit
             }
             19 -> {
                 val variable = value as Variable
                 val storage = receiver as VariableStorage
                 // Keys the variable by the pair of argument string and variable name, replacing
                 // any earlier entry under that key, then notifies.
                 storage.entries.put(argument as String to variable.getName(), variable)
                 storage.notifyChanged()
                 return Unit
             }
             20 -> {
                 value as RecyclerView
                 val iter = ChildViewSequence(value).iterator() as ChildViewIterator
                 // Keeps in the IntHolder the maximum of its old value and the function's result
                 // for each child. For example, a start of 0 and children giving 10, 25 and 7
                 // leave 25. Children are skipped while the RecyclerView has no layout manager.
                 while (true) {
                     if (!iter.hasNext()) break
                     val v = iter.next() as View
                     val lm = value.layoutManager ?: continue
                     val holder = receiver as IntHolder
                     holder.value = Math.max(holder.value, ((argument as Function2<Any?, Any?, Any?>).invoke(lm, v) as Number).toInt())
                 }
                 return Unit
             }
             else -> {
                 val found = value as ItemState
                 (receiver as ItemsAdapter).updateItem((argument as IndexedValue<*>).index, found)
                 return Unit
             }
         }
    }
}
