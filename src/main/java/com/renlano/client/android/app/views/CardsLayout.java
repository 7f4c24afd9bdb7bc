package com.renlano.client.android.app.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the dealt card views; each card's deal animation starts after its own delay. */
public class CardsLayout extends FrameLayout {

    public CardsLayout(Context context) {
        super(context);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts one card's animation after delay milliseconds. */
    public void startAnimation(long delay, ValueAnimator animator) {
        animator.setStartDelay(delay);
        animator.start();
    }
}
