// Stand-in for unnamed.CoordinatorLayout, androidx's CoordinatorLayout with the obfuscated members its bundled copy has that only the bundled library fragments name (not served): only
// the members they call.
// k: last applied window insets; l: whether the status bar background is drawn.
package unnamed;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public wp7 k;
    public boolean l;

    public CoordinatorLayout(android.content.Context context) { super(context); }
}
