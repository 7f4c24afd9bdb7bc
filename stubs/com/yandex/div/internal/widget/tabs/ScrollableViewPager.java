// Stand-in for com.yandex.div.internal.widget.tabs.ScrollableViewPager from Yandex DivKit (not
// served); only the members the bundled code calls.
package com.yandex.div.internal.widget.tabs;

public class ScrollableViewPager extends androidx.viewpager.widget.ViewPager {
    public ScrollableViewPager(android.content.Context context) {
        super(context);
    }
}
