/*
 * Builds one DivKit widget view, chosen by an integer code that is fixed when the factory is
 * constructed. The single method a() switches on that code: codes 0 to 17 each create a different
 * widget from the component's t, and any other code creates a TabItemLayout from a different
 * component type. Every call makes a new view, and nothing is cached.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.divs.widgets.DivSwitchView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.view2.divs.widgets.DivVideoView
import com.yandex.div.core.view2.divs.widgets.DivWrapLayout
import com.yandex.div.internal.widget.tabs.TabItemLayout

/**
 * The component is held untyped, and the runtime type it must have depends on id. A mismatched
 * pair is only caught as a ClassCastException when a() runs, not at construction.
 */
class DivViewFactory(
    val div2Component: Any?,
    val id: Int,
) : pi7<View> {

    override fun a(): View {
        // Codes 0 through 17 cast the component to ln2. Every other value, including negative
        // ones, falls through to TabItemLayout and needs an nd2 instead.
        return when (id) {
            0 -> DivLineHeightTextView((div2Component as ln2).t)
            1 -> DivGifImageView((div2Component as ln2).t)
            2 -> DivFrameLayout((div2Component as ln2).t)
            3 -> DivLinearLayout((div2Component as ln2).t)
            4 -> DivWrapLayout((div2Component as ln2).t)
            5 -> DivGridLayout((div2Component as ln2).t)
            6 -> DivRecyclerView((div2Component as ln2).t)
            7 -> DivPagerView((div2Component as ln2).t)
            // The tabs layout, and the slider two lines below, take extra constructor arguments,
            // which are passed as null or 0 here.
            8 -> DivTabsLayout((div2Component as ln2).t, null)
            9 -> DivStateLayout((div2Component as ln2).t)
            10 -> DivCustomWrapper((div2Component as ln2).t)
            11 -> DivPagerIndicatorView((div2Component as ln2).t)
            12 -> DivSliderView((div2Component as ln2).t, null, 0)
            13 -> DivInputView((div2Component as ln2).t)
            14 -> DivSelectView((div2Component as ln2).t)
            15 -> DivVideoView((div2Component as ln2).t)
            16 -> DivSwitchView((div2Component as ln2).t)
            17 -> DivImageView((div2Component as ln2).t)
            else -> TabItemLayout((div2Component as nd2).i, null)
        }
    }
}
