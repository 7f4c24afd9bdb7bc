// Stand-in for an obfuscated kotlinx.coroutines factory (vf1.a = CoroutineScope(context)).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

public final class vf1 {
    private vf1() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
