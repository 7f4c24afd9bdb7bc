// Stand-in for unnamed.FlingState, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class FlingState {
    public unnamed.FlingBounds endBounds;

    public unnamed.FlingBounds startBounds;

    public boolean isFinished() {
        return false;
    }
}
