/*
 * A View meant to be attached as an animator listener: it shows itself when an animation starts,
 * and it sizes itself only from exact measure specs. It draws through a paint whose colour filter
 * is set once in the constructor.
 */
package com.renlano.client.android.app.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnimationProxyView extends View implements Animator.AnimatorListener {
	public final Paint paint = new Paint();

	public AnimationProxyView(Context context) {
		this(context, null);
	}

	public AnimationProxyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AnimationProxyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// A multiply colour of opaque white leaves every source channel unchanged, so the filter
		// only adds the second colour's channels on top.
		paint.setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0xFF0000FF));
	}

	@Override
	public void onAnimationStart(Animator animation) {
		setVisibility(View.VISIBLE);
		throw null;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		throw null;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a desired size of 0, resolveSize returns the spec size for an exact spec and 0 for
		// at-most or unspecified specs, so wrap_content gives an empty view.
		int width = View.resolveSize(0, widthMeasureSpec);
		int height = View.resolveSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	public void onDraw(Canvas c) {
		Bitmap b = null;
		int saveCount = c.save();
		try {
			if (b != null) {
				c.drawBitmap(b, getLeft(), getTop(), paint);
			}
		}finally {
			c.restoreToCount(saveCount);
		}
	}
}
