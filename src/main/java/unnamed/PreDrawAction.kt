/*
 * A pre-draw listener whose mode picks the work. Mode 0 copies V into the view's variables, and
 * any other mode returns w7.b called with state and view.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.applovin.impl.w7
import com.yandex.div.core.view2.Div2View

class PreDrawAction(
    val view: View?,
    val mode: Int,
    val state: Any?
) : ViewTreeObserver.OnPreDrawListener
{
    override fun onPreDraw(): Boolean
    {
        when (mode) {
            0 -> {
                val variablesHolder = state as VariablesHolder
                val div2View = view as Div2View
                variablesHolder.pendingChanges.clear()
                for (entry in div2View.V.entries) {
                    val variableScope = entry.key as VariableScope
                    for (entry2 in (entry.value as Map<*, *>).entries) {
                        // Each inner value is truncated to Int and set as its decimal string in
                        // the outer key's scope, so 2.9 becomes 2.
                        VariableUpdater.setVariable(
                            div2View,
                            entry2.key as String,
                            (entry2.value as Number).toInt().toString(),
                            variableScope
                        )
                    }
                }
                div2View.V.clear()
                return true
            }
            else -> return w7.b(state as w7, view)
        }
    }
}
