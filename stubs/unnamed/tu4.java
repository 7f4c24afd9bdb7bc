// Stand-in for unnamed.tu4, appcompat's MenuBuilder that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class tu4 {
    /** The root menu (this one unless a submenu). */
    public tu4 k() { return this; }

    /** Closes the menu; closeAllMenus as given. */
    public void c(boolean closeAllMenus) {
    }

    /** Performs the item's action; false when it did nothing. */
    public boolean performItemAction(bv4 item, int flags) { return false; }
}
