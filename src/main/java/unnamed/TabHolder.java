/*
 * Mutable holder pairing a tab view with its layout, position and title, with no behavior of its
 * own.
 */
package unnamed;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;
import com.yandex.div.internal.widget.tabs.TabView;

public final class TabHolder {
    public TabView view;
    public BaseIndicatorTabLayout layout;
    public int position;
    public CharSequence title;
}
