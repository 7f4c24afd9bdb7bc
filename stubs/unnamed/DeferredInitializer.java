// Stand-in for unnamed.DeferredInitializer, a library internal that only the bundled library
// fragments name (not served): only the members they call. A deferred initializer of a DivKit
// storage component.
package unnamed;

public class DeferredInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public DeferredInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
