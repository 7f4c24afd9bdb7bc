package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Tab content for fragment tabs: the TabHost gets an empty zero-size view, because the tab's
 * fragment is shown in the activity's realtabcontent container instead.
 */
public final class TabContentViewFactory implements TabHost.TabContentFactory {

    public final Context context;

    public TabContentViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        View v = new View(context);
        v.setMinimumWidth(0);
        v.setMinimumHeight(0);
        return v;
    }
}
