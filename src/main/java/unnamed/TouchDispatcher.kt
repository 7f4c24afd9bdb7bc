/*
 * Routes a touch event to a handler chosen by the integer type given at construction, casting
 * target to the type that branch expects, so a mismatched target throws ClassCastException. Type 2
 * calls every callback in a list, and any type outside 0 to 5 falls through to the last branch.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

class TouchDispatcher(
    private val target: Any?,
    private val type: Int,
    ) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (type){
            0 -> AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            1 -> (target as TouchHandler).invoke(v, event) as Boolean
            2 -> {
                val iterator = (target as List<*>).iterator()
                var z = false
                // every listener is invoked; the result is true if any of them handled the event
                while (iterator.hasNext()) {
                    // v and event are forced non-null with !!, so a null view or event throws
                    // NullPointerException here.
                    val invoke = (iterator.next() as Function2<View, MotionEvent, Boolean>).invoke(v!!, event!!)
                    if (invoke || z) {
                        z = true
                    }
                }
                z
            }
            3 -> MRAIDAdWidget.a(target as MRAIDAdWidget, v, event)
            4 -> (target as com.my.target.ia).a(v, event)
            5 -> com.my.target.j0.a(target as com.my.target.j0.e, v, event)
            else -> com.my.target.r6.a(target as com.my.target.r6.b, v, event)
        }
    }
}
