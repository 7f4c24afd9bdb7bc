// Stand-in for the lazy-value factory of the bundled libraries: hands over to Kotlin's lazy: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> Lazy<T> create(Function0<? extends T> init) {
        return LazyKt.lazy(init);
    }
}
