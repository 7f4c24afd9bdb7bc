// Stand-in for androidx.recyclerview.widget.RecyclerView as the bundled (minified) copy is called:
// its child-helper callback calls dispatchChildDetached, which the served version keeps private to
// its package. Only the bundled library fragments use it; it tells no detach listeners.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public void dispatchChildDetached(View child) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
