// Stand-in for com.yandex.div.internal.widget.tabs.TabView from Yandex DivKit (not served), under
// the member names of the bundled (minified) copy: a plain text tab; only the bundled library
// fragments use it. v is a static field the bundled code reads.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.TextView;

public class TabView extends TextView {
    public static int v;

    public TabView(Context context) {
        super(context);
    }

    /** Padding around the tab's title, in pixels. */
    public void setTabPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
