package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import unnamed.OnCellCheckedChangeListener;

/**
 * A cell that is checked or not as a whole (settings switches, pre-move cells): a tap toggles it,
 * the state is passed to the children (a CheckBox child shows it) and told to the listener.
 */
public class CheckableCellLayout extends FrameLayout implements Checkable, View.OnClickListener {
    private boolean checked;
    private OnCellCheckedChangeListener listener;

    public CheckableCellLayout(Context context) {
        this(context, null);
    }

    public CheckableCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(this);
    }

    public void setOnCheckedChangeListener(OnCellCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
        refreshDrawableState();
        if (listener != null) {
            listener.onCellCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }
}
