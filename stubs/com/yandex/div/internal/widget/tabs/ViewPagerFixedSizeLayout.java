// Stand-in for com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout from Yandex DivKit (not
// served); only the members the bundled code calls.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout extends android.widget.FrameLayout {
    public ViewPagerFixedSizeLayout(android.content.Context context) {
        super(context);
    }
}
