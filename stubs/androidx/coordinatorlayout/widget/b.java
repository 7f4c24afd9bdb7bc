// Stand-in for androidx.coordinatorlayout.widget.b, the bundled CoordinatorLayout.LayoutParams (the
// served library has no such class): only the members the bundled library fragments use.
package androidx.coordinatorlayout.widget;

public class b extends android.view.ViewGroup.MarginLayoutParams {
    /** The child's behavior, or null. */
    public Object a;

    public b(int width, int height) { super(width, height); }
}
