// Stand-in for com.yandex.div.core.view2.divs.widgets.DivPagerView from Yandex DivKit (not served): a plain
// view; only the bundled library fragments name it.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class DivPagerView extends FrameLayout {
    public DivPagerView(Context context) {
        super(context);
    }
}
