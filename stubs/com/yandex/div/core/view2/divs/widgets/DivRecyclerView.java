// Stand-in for com.yandex.div.core.view2.divs.widgets.DivRecyclerView from Yandex DivKit (not
// served), under the member names of the bundled (minified) copy: k is its binding holder, whose d
// is the bound data. Only the bundled library fragments use it.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class DivRecyclerView extends FrameLayout {
    public final Binding k = new Binding();

    public DivRecyclerView(Context context) {
        super(context);
    }

    public static class Binding {
        public Object d;
    }
}
