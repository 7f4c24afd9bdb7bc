// Stand-in for unnamed.OptionalDependency, Firebase components' OptionalProvider, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class OptionalDependency {
    public static final DependencyProvider EMPTY = () -> null;
    public DependencyProvider delegate = EMPTY;
    public Handler pendingHandler;

    public interface Handler {
        void handle(DependencyProvider provider);
    }
}
