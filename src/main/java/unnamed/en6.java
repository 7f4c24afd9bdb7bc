/*
 * Animation that fades the A element of a SwipeRefreshLayout linearly from a start alpha to an end
 * alpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class en6 extends Animation {
    public final SwipeRefreshLayout d;
    public final int b;
    public final int c;

    public en6(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        super();
        this.d = layout;
        this.b = startAlpha;
        this.c = endAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        int startAlpha = this.b;
        // Example: with start 0, end 255 and f 0.5, alpha is 255 * 0.5 + 0 = 127.5, truncated to
        // 127.
        this.d.A.setAlpha((int) (((this.c - startAlpha) * f) + startAlpha));
    }
}
