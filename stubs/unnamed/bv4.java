// Stand-in for unnamed.bv4, appcompat's MenuItemImpl that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class bv4 {
    public boolean isEnabled() { return true; }

    public boolean hasSubMenu() { return false; }
}
