/*
 * An animator listener that acts only when an animation ends without having been cancelled. It
 * then sets the view's clip bounds to the stored rect and passes the stored left, top, right and
 * bottom to ViewPaddingUtils.setLeftTopRightBottom. onAnimationCancel sets a flag that
 * onAnimationEnd checks, because a cancelled animator still delivers an end callback afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class ClipBoundsAnimatorListener extends AnimatorListenerAdapter {
    public final Rect clipBounds;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public final View view;
    /**
     * Set on cancel and never cleared, so after one cancel this listener applies nothing on any
     * later end.
     */
    public boolean cancelled;

    public ClipBoundsAnimatorListener(
            View view,
            Rect rect,
            int i,
            int i2,
            int i3,
            int i4
    ) {
        this.view = view;
        this.clipBounds = rect;
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            this.view.setClipBounds(this.clipBounds);
            ViewPaddingUtils.setLeftTopRightBottom(this.view, this.left, this.top, this.right, this.bottom);
        }
    }
}
