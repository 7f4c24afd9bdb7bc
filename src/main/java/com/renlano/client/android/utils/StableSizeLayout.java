package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.MessageHandler;

/**
 * A layout whose size does not follow its children: once laid out, a child's layout request is
 * served here (MessageHandler type 8) by measuring and laying out the children again within the
 * current size, without a layout pass of the whole window.
 */
public class StableSizeLayout extends FrameLayout {
    public final MessageHandler handler = new MessageHandler(this, 8);

    public StableSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestLayout() {
        // handler is still null while the super constructor runs.
        if (handler == null || getWidth() == 0 || getHeight() == 0) {
            super.requestLayout();
        } else if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    public void measureAndLayoutChildren() {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }
}
