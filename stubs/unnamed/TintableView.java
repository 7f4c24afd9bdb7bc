// Stand-in for unnamed.TintableView, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class TintableView {
    public Object tint;

    public Object drawableStateChanged() {
        return null;
    }
}
