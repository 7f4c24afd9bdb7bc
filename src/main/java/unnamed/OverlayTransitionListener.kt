/*
 * A transition listener with two modes chosen by the constructor used. Mode 0, built from a
 * TransitionSet, acts only at the end, where it calls x on that set with itself. Mode 1, built
 * from a Visibility transition, keeps an overlay view in the scene root's overlay while the
 * transition runs. It removes the view on pause and at the end.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.transition.R
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import com.yandex.div.core.view2.Div2View

/**
 * The fields hold different types in each mode, so each branch casts them back to what its
 * constructor stored.
 */
class OverlayTransitionListener private constructor(
    private val type: Int,
    private val primary: Any,
    private val secondary: Any,
    private val view: View,
    private val extra: Any,
) : TransitionListenerBase() {

    constructor(
        transitionSet: TransitionSet,
        tracker: TransitionTracker,
        divView: Div2View,
        data: DivDataHolder,
    ) : this(
        type = 0,
        primary = transitionSet,
        secondary = tracker,
        view = divView,
        extra = data,
    )

    constructor(
        visibility: Visibility,
        sceneRoot: ViewGroup,
        overlayView: View,
        originalView: View,
    ) : this(
        type = 1,
        primary = sceneRoot,
        secondary = overlayView,
        view = originalView,
        extra = visibility,
    )

    override fun onTransitionResume(transition: Transition) {
        when (type) {
            0 -> {
            }
            else -> {
                val overlayView = secondary as View
                // Re-adds the overlay view that onTransitionPause removed. If the view already has
                // a parent, it is not added, and the Visibility transition is cancelled instead.
                if (overlayView.parent == null) {
                    (primary as ViewGroup).overlay.add(overlayView)
                } else {
                    (extra as Visibility).cancel()
                }
            }
        }
    }

    override fun onTransitionPause(transition: Transition) {
        when (type) {
            0 -> {
            }
            else -> {
                (primary as ViewGroup).overlay.remove(secondary as View)
            }
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        when (type) {
            0 -> {
                (primary as TransitionSet).x(this)
            }
            else -> {
                // Clears the tag stored under save_overlay_view on the original view, then removes
                // the overlay view and calls x on the transition with itself.
                view.setTag(R.id.save_overlay_view, null)
                (primary as ViewGroup).overlay.remove(secondary as View)
                transition.x(this)
            }
        }
    }
}
