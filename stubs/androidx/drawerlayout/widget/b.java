// Stand-in for androidx.drawerlayout.widget.b, the bundled (minified) drawer drag callback of
// DrawerLayout (not in the served version): a its gravity, b its drag helper, d its layout. Only
// the bundled library fragments use it.
package androidx.drawerlayout.widget;

import android.view.View;

public class b {
    public int a;
    public Helper b;
    public unnamed.DrawerLayout d;

    /** The drag helper: o the edge size, u(view, left, top) settles the view there. */
    public static class Helper {
        public int o;

        public boolean u(View view, int left, int top) {
            return false;
        }
    }
}
