// Stand-in for unnamed.PlayerHandle, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class PlayerHandle {
    /** The player's current timeline; the stand-in has none. */
    public Object getState() {
        return null;
    }
}
