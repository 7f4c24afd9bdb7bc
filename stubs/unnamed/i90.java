// Stand-in for unnamed.i90, appcompat's CascadingMenuPopup that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class i90 {
    public final android.os.Handler g = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The menus shown, in order (h90 entries). */
    public final java.util.List<Object> i = new java.util.ArrayList<>();
}
