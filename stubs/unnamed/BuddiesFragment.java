// Stand-in for unnamed.BuddiesFragment, the buddies list of another app version (RecyclerView rows with a context-menu button) that only the bundled library fragments name (not served): only
// the members they call.
// Only MultiModeDelegate's row-click branch names it.
package unnamed;

public class BuddiesFragment extends androidx.fragment.app.Fragment {
    /** The buddy context menu, or null. */
    public Menu r;

    public interface Menu {
        /** Shows the menu for the buddy; the handler gets the chosen action. */
        void x(n83 buddy, k84 handler);
    }
}
