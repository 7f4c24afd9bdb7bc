/*
 * Shows a bet amount beside a chip image chosen from that amount, placed on the left or, when
 * flipped, on the right. setValue and setFlipped both lead to updateDrawables, which loads the
 * chip lazily and sizes it to the view height. requestLayout is skipped while an already loaded
 * chip is being re-attached.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.calsatix.client.android.app.texaspoker.R;
import com.renlano.client.android.views.SizeAdjustingTextView;

public class BetView extends SizeAdjustingTextView {
	public int chipDrawableResId = 0;
	public Drawable chipDrawable;
	public boolean suppressLayout;
	public boolean flipped = false;

	/**
	 * Starts at -1 so the constructor's first setValue always counts as a change.
	 */
	public long value = -1;

	public BetView(Context context) {
		this(context, null);
	}

	public BetView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BetView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BetView, defStyle, 0);
		flipped = a.getBoolean(1, false);
		if (isInEditMode()) {
			setValue(20);
		} else {
			setValue(0);
		}
		setGravity(Gravity.CENTER);
		a.recycle();
		setClickable(false);
	}

	public void setFlipped(boolean flipped) {
		if (this.flipped != flipped) {
			this.flipped = flipped;
			updateDrawables();
		}
	}

	public void setValue(long value) {
		if (this.value != value) {
			this.value = value;
			// The drawable is dropped and reloaded only when the mapped chip resource differs, so
			// values that map to the same chip leave it untouched.
			int newChipResId = ChipsView.getChipResId(value);
			if (chipDrawableResId != newChipResId) {
				chipDrawableResId = newChipResId;
				chipDrawable = null;
				updateDrawables();
			}
		}
	}

	public Drawable getChipDrawable() {
		if (chipDrawable == null) {
			chipDrawable = getResources().getDrawable(chipDrawableResId);
		}
		// Bounds are a square of the current height. Before the first layout the height is 0 and
		// the bounds stay unset until onSizeChanged calls updateDrawables again.
		int bounds = getHeight();
		if (chipDrawable != null && bounds != 0) {
			chipDrawable.setBounds(0, 0, bounds, bounds);
		}
		return chipDrawable;
	}

	public void updateDrawables() {
		// Computed before getChipDrawable runs. A freshly cleared chip leaves layout enabled so
		// the new drawable gets measured, while re-attaching a loaded chip, as on flip or resize,
		// suppresses the layout pass.
		suppressLayout = chipDrawable != null;
		if (flipped) {
			setCompoundDrawables(null, null, getChipDrawable(), null);
		} else {
			setCompoundDrawables(getChipDrawable(), null, null, null);
		}
		suppressLayout = false;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateDrawables();
	}

	@Override
	public void requestLayout() {
		if (!suppressLayout) {
			super.requestLayout();
		}
	}
}
