// Stand-in for com.yandex.div.core.view2.divs.widgets.DivTabsLayout from Yandex DivKit (not served): a plain
// view; only the bundled library fragments name it.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DivTabsLayout extends FrameLayout {
    public DivTabsLayout(Context context) {
        super(context);
    }

    public DivTabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
