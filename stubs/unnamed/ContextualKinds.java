// Stand-in for unnamed.ContextualKinds (kotlinx-serialization's contextual kind), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class ContextualKinds extends GeneralUtils {
    public static final ContextualKinds CONTEXTUAL = new ContextualKinds();

    private ContextualKinds() {
        super(25);
    }
}
