/*
 * Packs many small view-binding callbacks into one Function1 whose branch is chosen by kind, with
 * each branch casting the four stored slots (target, source, extra, resolver) to the types it
 * needs. Branch 0 rewrites a JSONArray at an index or logs a bad index. The other branches
 * evaluate expressions against a scope and re-apply the results to Div widgets such as linear
 * layouts, inputs, select views, tabs and text views. Every call returns Unit except branch 0,
 * which returns the array.
 */
package unnamed

import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.internal.widget.tabs.TabView
import org.json.JSONArray

class ViewUpdateAction(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val resolver: Any?,
    @JvmField val kind: Int
) : LambdaImpl(1), Function1<Any?, Any?> {

    /**
     * Keeps target and resolver in their slots and discards the scope passed as unusedScope.
     */
    constructor(target: AnimationSerializable?, unusedScope: VariableScope?, source: Any?,
                extra: Any?, resolver: VariableScope?, kind: Int) : this(target as Any?, source, extra, resolver as Any?, kind)

    /**
     * Puts view into the target slot and field into the resolver slot, and discards unusedOwner.
     */
    constructor(unusedOwner: Any?, view: View?, source: Any?, extra: Any?,
                field: ActionField?, kind: Int) : this(view as Any?, source, extra, field as Any?, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                var array = value as JSONArray
                val len = array.length()
                // target holds the mutation index; a null index and an index equal to the length
                // take the same path, so with length 3 either null or 3 goes to AppendValueAction.
                val index = target as Int?
                if (index == null || index == len) {
                    array = ListUtils.transform(array, AppendValueAction(resolver, 6))
                } else if (IntRanges.range(0, len).contains(index)) {
                    array = ListUtils.transform(array, WrappedCallback(3, index, resolver))
                } else {
                    val e = IndexOutOfBoundsException(
                        "Index out of bound ($index) for mutation " + (extra as String) + " ($len)"
                    )
                    DivErrorLogger.logError(source as Div2View, e)
                }
                // The array is returned on the error path too, so the caller gets it back
                // unchanged.
                return array
            }
            // Recomputes divider margins from the EdgeInsets in target using the layout's own
            // resources, then applies them as left, top, right, bottom.
            1 -> {
                val view = extra as DivLinearLayout
                val res = view.getResources()
                val margins = DivViewBinder.getDividerMargins(
                    source as DivViewBinder,
                    target as EdgeInsets,
                    res,
                    resolver as VariableScope
                )
                view.setDividerMargins(
                    margins.left,
                    margins.top,
                    margins.right,
                    margins.bottom
                )
            }
            // Evaluates the divider style in the scope and sets which dividers the linear layout
            // shows.
            2 -> {
                val resolver = resolver as VariableScope
                val style = target as DividerStyle
                val c = DivViewBinder.getShowDividers(extra as DivViewBinder, style, resolver)
                (source as DivLinearLayout).setShowDividers(c)
            }
            // Hands the recycler view, gallery div and render context to the RecyclerBinder to
            // rebind the gallery.
            3 -> {
                val v = source as DivRecyclerView
                val cond = extra as GalleryDiv
                val res = resolver as RenderContext
                (target as RecyclerBinder).update(v, cond, res)
            }
            // Evaluates horizontal alignment from extra and vertical alignment from resolver in
            // the same scope, and merges them into one gravity for the GIF view.
            4 -> {
                val field = extra as ActionField
                val scope = source as VariableScope
                (target as DivGifImageView).setGravity(
                    BindingUtils.toGravity(
                        field.evaluate(scope) as HorizontalAlignment,
                        (resolver as ActionField).evaluate(scope) as VerticalAlignment
                    )
                )
            }
            // Works like branch 4, but the slots differ: horizontal comes from source, the scope
            // from extra, and the gravity goes to a grid layout.
            5 -> {
                val source = source as ActionField
                val extra = extra as VariableScope
                (target as DivGridLayout).setGravity(
                    BindingUtils.toGravity(
                        source.evaluate(extra) as HorizontalAlignment,
                        (resolver as ActionField).evaluate(extra) as VerticalAlignment
                    )
                )
            }
            6 -> {
                // The size is evaluated as a nullable Long and passed to applyTextSize as it is,
                // together with the unit held in resolver.
                val size = (source as ActionField).evaluate(extra as VariableScope) as Long?
                val unit = resolver as SizeUnit
                BindingUtils.applyTextSize(
                    target as DivInputView,
                    size,
                    unit
                )
            }
            // Handles text edits on an input that may have a mask. When a mask exists and its
            // value differs from the new text, the mask takes the view's current text and cursor,
            // and the view is rewritten with the masked text and cursor. The masked value is then
            // reported through resolver.
            7 -> {
                val editable = value as Editable?
                var new = editable?.toString() ?: ""
                val holder = target as MaskHolder
                val mask = holder.mask as InputMask?
                if (mask != null && mask.value() != new) {
                    val edit = extra as DivInputView
                    val text0 = edit.text?.toString() ?: ""
                    // The cursor is read before setText, so the mask sees where the user was
                    // typing.
                    val selection = edit.selectionStart
                    mask.applyChange(text0, selection)
                    edit.setText(mask.value())
                    edit.setSelection(mask.cursorPosition)
                    val t = mask.value()
                    (resolver as WrappedCallback).invoke(t)
                }
                // The mask is read again after the update. If it is present and has a raw value,
                // that raw value with commas turned into dots replaces the reported text, so raw
                // 1,5 is reported as 1.5. Without a mask, the plain text is reported.
                val mask2 = holder.mask as InputMask?
                if (mask2 != null) {
                    val rawValue = mask2.rawValue()
                    if (rawValue != null) {
                        val e = rawValue.replace(',', '.')
                        if (e != null) {
                            new = e
                        }
                    }
                }
                (source as TextChangeCallback).invoke(new)
            }
            8 -> {
                val field = source as ActionField
                val scope = extra as VariableScope
                val horizontal = field.evaluate(scope) as HorizontalAlignment
                val vertical = (resolver as ActionField).evaluate(scope) as VerticalAlignment
                DivViewBinder.applyTextAlignment(
                    target as DivInputView,
                    horizontal,
                    vertical
                )
            }
            9 -> {
                (target as DivViewBinder).updateInput(
                    source as DivInputView,
                    extra as InputDiv,
                    resolver as VariableScope
                )
            }
            // value is the selected position, and it must be a valid index into both the label
            // list in source and the select div's options. The label is shown, and when z is
            // non-null it is called with that option's value expression, evaluated with the render
            // context's resolver.
            10 -> {
                val idx = (value as Number).toInt()
                val list = source as ArrayList<*>
                val selectView = target as DivSelectView
                selectView.setText(list.get(idx) as CharSequence)
                val onItemSelected = selectView.z as Function1<Any?, *>?
                if (onItemSelected != null) {
                    val selectDiv = extra as SelectDiv
                    val item = selectDiv.options.get(idx) as SelectOption
                    val labelExpr = item.value
                    val expressionResolver = resolver as RenderContext
                    val labelValue = labelExpr.evaluate(expressionResolver.resolver)
                    onItemSelected.invoke(labelValue)
                }
            }
            11 -> {
                val scope = source as VariableScope
                // A single evaluated number drives two settings: it is converted to pixels with
                // the optional font size unit to set the line height, and it is also passed as the
                // text size.
                val lineHeightRaw = ((target as ActionField).evaluate(scope) as Number).toLong()
                val unit = (extra as SelectDiv).fontSizeUnit.evaluate(scope) as SizeUnit?
                val lineHeight: Long? = lineHeightRaw
                val selectView = resolver as DivSelectView
                val metrics = selectView.resources.displayMetrics
                selectView.setLineHeight(BindingUtils.unitToPx(lineHeight, metrics, unit))
                BindingUtils.applyTextSize(selectView, lineHeightRaw, unit)
            }
            // Hands restyling of the select view to the SelectBinder.
            12 -> {
                (target as SelectBinder).bindStyle(
                    source as DivSelectView,
                    extra as SelectDiv,
                    resolver as VariableScope
                )
            }
            13 -> {
                val holder = target as EdgeInsets
                val start = holder.start
                val tabView = source as TabView
                val bottom = holder.bottom
                val top = holder.top
                val end = holder.end
                val metrics = resolver as DisplayMetrics
                val resolver = extra as VariableScope
                // When neither start nor end is set, the tab padding uses left and right.
                // Otherwise start and end replace them, and a missing one becomes null before
                // dpToPx. Top and bottom are used in both cases.
                if (start == null && end == null) {
                    val leftValue = holder.left.evaluate(resolver) as Long?
                    val left0 = BindingUtils.dpToPx(leftValue, metrics)
                    val topValue = top.evaluate(resolver) as Long?
                    val top0 = BindingUtils.dpToPx(topValue, metrics)
                    val rightValue = holder.right.evaluate(resolver) as Long?
                    val right0 = BindingUtils.dpToPx(rightValue, metrics)
                    val bottomValue = bottom.evaluate(resolver) as Long?
                    val bottom0 = BindingUtils.dpToPx(bottomValue, metrics)
                    tabView.setTabPadding(left0, top0, right0, bottom0)
                } else {
                    val startValue = start?.evaluate(resolver) as Long?
                    val start1 = BindingUtils.dpToPx(startValue, metrics)
                    val topValue = top.evaluate(resolver) as Long?
                    val top1 = BindingUtils.dpToPx(topValue, metrics)
                    val endValue = end?.evaluate(resolver) as Long?
                    val end1 = BindingUtils.dpToPx(endValue, metrics)
                    val bottomValue = bottom.evaluate(resolver) as Long?
                    val bottom1 = BindingUtils.dpToPx(bottomValue, metrics)
                    tabView.setTabPadding(start1, top1, end1, bottom1)
                }
            }
            else -> {
                // Any kind above 13 resolves a typeface from the optional family, the weight and
                // the optional numeric weight through the font provider, then sets it on the text
                // view.
                val style = extra as TextStyleDiv
                val s = style.fontFamily
                val resolver = resolver as VariableScope
                val arg0 = s?.evaluate(resolver) as String?
                val arg1 = style.fontWeight.evaluate(resolver) as FontWeight
                val arg2 = style.fontWeightValue?.evaluate(resolver) as Long?
                val fontProvider = (target as ProviderHolder).fontProvider as FontProvider
                val typeface = ApiClient.getTypeface(
                    fontProvider,
                    arg0,
                    arg1,
                    arg2
                )
                (source as DivLineHeightTextView).setTypeface(typeface)
            }
        }
        // Every branch except 0 ends here and returns Unit.
        return Unit
    }
}
