// Stand-in for androidx.drawerlayout.widget.DrawerLayout under the member names of the bundled
// (minified) copy, which the served version lacks: d(gravity) finds the drawer, g(view) its lock
// mode, b(view) closes it, r "children cancelled", LayoutParams.c "peeking". Only the bundled
// library fragments use it; it holds no drawers.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public boolean r;

    public DrawerLayout(Context context) {
        super(context);
    }

    public View d(int gravity) {
        return null;
    }

    public int g(View drawer) {
        return 0;
    }

    public void b(View drawer) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public boolean c;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
