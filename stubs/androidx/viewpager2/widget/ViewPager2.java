// Stand-in for androidx.viewpager2.widget.ViewPager2 (Google's repository only; not served here),
// under the member names of the bundled (minified) copy: only the members the bundled code calls.
// e is the current item, s whether user input is enabled, g(item, smooth) moves to an item.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public int e;
    public boolean s = true;

    public ViewPager2(Context context) {
        super(context);
    }

    /** Moves to the item; no adapter pages here, so only the position changes. */
    public void g(int item, boolean smoothScroll) {
        e = Math.max(item, 0);
    }

    public void setCurrentItem(int item) {
        g(item, true);
    }

    public int getCurrentItem() {
        return e;
    }
}
