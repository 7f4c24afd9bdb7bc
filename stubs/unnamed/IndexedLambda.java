// Stand-in for unnamed.IndexedLambda, a group of small lambdas of the bundled libraries picked by
// kind (not served): only the kinds the bundled code uses. Kind 20 gives the component of a
// ComponentLazy (DivKit's storage).
package unnamed;

import kotlin.jvm.functions.Function0;

public class IndexedLambda implements Function0<Object> {
    public final Object target;
    public final int kind;

    public IndexedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return ((ComponentLazy) target).get();
        }
        throw new IllegalStateException("IndexedLambda kind " + kind + " is not a value");
    }
}
