// Stand-in for DivKit's pager and tabs scroll helper (Yandex DivKit, not served; renamed in the
// bundled code): only the bundled library fragments make it.
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout;

public class PagerScroller extends DivScroller {
    public final View view;

    public PagerScroller(DivPagerView view) {
        this.view = view;
    }

    public PagerScroller(DivTabsLayout view) {
        this.view = view;
    }
}
