// Stand-in for unnamed.GhostViewDelegate, a library internal that only the bundled library
// fragments name (not served): only the members they call. A view drawn in place of another during
// a transition.
package unnamed;

public interface GhostViewDelegate {
    void setVisibility(int visibility);

    void onViewDetached(android.view.ViewGroup group, android.view.View child);
}
