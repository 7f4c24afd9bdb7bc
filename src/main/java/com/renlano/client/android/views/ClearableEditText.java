package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An editor with a clear button: its end drawable (set in the layout) shows while there is text,
 * and a tap on it empties the field.
 */
public class ClearableEditText extends EditText {
    private Drawable clearDrawable;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getCompoundDrawablesRelative()[2];
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Called from the super constructor too, before the drawable is known.
        if (clearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((clearDrawable != null) && (length() > 0) && (event.getAction() == MotionEvent.ACTION_UP)
                && ((getLayoutDirection() == LAYOUT_DIRECTION_RTL)
                        ? (event.getX() <= getPaddingLeft() + clearDrawable.getIntrinsicWidth())
                        : (event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()))) {
            getText().clear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
