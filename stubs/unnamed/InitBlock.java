// Stand-in for the lazy initializer a DivKit template environment builds (renamed in the bundled library fragments); it builds nothing: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public class InitBlock implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public InitBlock(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
