// Stand-in for com.yandex.div.internal.widget.tabs.TabTitlesLayoutView from Yandex DivKit (not
// served), under the member names of the bundled (minified) copy: only the members the bundled
// code uses. J is the title click listener, K the tab items.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class TabTitlesLayoutView {
    public Object J;
    public List<Object> K;
}
