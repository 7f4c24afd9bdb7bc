// Stand-in for unnamed.SpinnerDrawable, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class SpinnerDrawable {
    public Object invalidateSelf() {
        return null;
    }

    public Object setRunning(boolean a0) {
        return null;
    }
}
