package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The show and hide fade of a list's scroll thumb and track, drawn over the list (overlay).
 * state: 0 hidden, 1 fading in, 2 shown, 3 fading out. The animator's value is the alpha (0-1),
 * applied by AnimatorUpdateHandler kind 0; TaskRunnable4 fades it out.
 */
public final class AnimatorHolder {
    public int state;
    public ValueAnimator animator;
    public Drawable firstView;
    public Drawable secondView;
    public View overlay;
}
