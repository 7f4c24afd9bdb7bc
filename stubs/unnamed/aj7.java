// Stand-in for unnamed.aj7, view helpers that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class aj7 {
    /** Shows or hides the view (GONE when hidden). */
    public static void A(android.view.View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public static void v(android.widget.TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }
}
