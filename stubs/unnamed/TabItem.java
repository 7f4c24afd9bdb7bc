// Stand-in for appcompat's MenuBuilder as the bundled library fragments name it (TabMenuListener,
// ActionBarWrapper, MultiTaskRunnable); only they use it. It is the served MenuBuilder, so
// performItemAction and the rest work as there.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class TabItem extends MenuBuilder {
    public TabItem(Context context) {
        super(context);
    }
}
