/*
 * Paints a moving gradient band over the frame's children while an animator runs.
 * startShimmerAnimation creates an endless 0 to 1 animator, and each of its updates stores the
 * value in progress and invalidates the view. dispatchDraw draws the children first and then a
 * full-size rectangle whose gradient sits where progress puts it. stopShimmerAnimation, which
 * detaching also calls, cancels the animator and sets it to null, and a null animator is what
 * makes dispatchDraw leave the band out.
 */
package com.renlano.client.android.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content a light band sweeps across, over and over, to draw the eye (the cashier
 * button). startShimmerAnimation and stopShimmerAnimation switch it.
 */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * The constructor gives this paint SRC_ATOP, which keeps the band on pixels the children have
     * already drawn.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float progress;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public final void startShimmerAnimation() {
        // A second start keeps the running animator instead of adding another one.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // One sweep lasts 1500 ms and repeats until stopShimmerAnimation cancels it.
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                progress = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public final void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Invalidating even when nothing ran makes sure a last frame is drawn without the band.
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn before layout gives the view a width, or when no animation runs.
        if (animator == null || getWidth() == 0) {
            return;
        }
        // A band a third of the width wide, moving from left outside to right outside.
        float band = getWidth() / 3f;
        // For width 300 the band is 100 wide: progress 0 gives x = -100, just left of the view,
        // and progress 1 gives x = 300, just past its right edge.
        float x = -band + (getWidth() + band) * progress;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the endless animator so it does not keep invalidating a detached view.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
