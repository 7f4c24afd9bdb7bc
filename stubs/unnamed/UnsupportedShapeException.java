// Stand-in for unnamed.UnsupportedShapeException (Kotlin's no-when-branch-matched error), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class UnsupportedShapeException extends RuntimeException {
    /** kind: the first commit's shape number of the error (0: no branch matched). */
    public UnsupportedShapeException(int kind) {
        super("No branch matched");
    }
}
