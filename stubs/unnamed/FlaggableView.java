// Stand-in for unnamed.FlaggableView (a DivKit view that can be marked), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface FlaggableView {
    boolean isFlagged();
}
