// Stand-in for unnamed.TabsLayoutHolder, DivKit's tabbed card layout (the bundled fragments' name;
// not served): only the members the bundled code uses: its action binder and its pager.
package unnamed;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.widget.tabs.ScrollableViewPager;

public class TabsLayoutHolder {
    public ActionBinder actionBinder;
    public ScrollableViewPager pager;

    /** Binds tab actions: where they run (bindingContext) and who runs them (actionHandler). */
    public static class ActionBinder {
        public BindingContext bindingContext;
        public ActionHandler actionHandler;
    }

    public static class BindingContext {
        public Div2View divView;
        public Object resolver;
    }

    /** DivKit is not bundled: no action is handled. */
    public static class ActionHandler {
        public boolean handleAction(Div2View divView, Object resolver, Object action, String reason, Object scope) {
            return false;
        }
    }
}
