// Stand-in for unnamed.h90, appcompat's CascadingMenuPopup.CascadingMenuInfo that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class h90 {
    public tu4 b;
}
