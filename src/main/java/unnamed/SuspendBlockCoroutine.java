/*
 * Subclass of kotlin.coroutines.b that passes both constructor arguments straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlockCoroutine extends kotlin.coroutines.b {
    public SuspendBlockCoroutine(kotlin.coroutines.h h, Function1 function1) {
        super(h, function1);
    }
}
