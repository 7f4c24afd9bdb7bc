// Stand-in for androidx.appcompat.widget.ScrollingTabContainerView, whose obfuscated field b the
// served appcompat lacks; only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable b;

    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
