// Stand-in for unnamed.LazyHolder, a library internal that only the bundled library fragments name
// (not served): only the members they call. Lazily computed values.
package unnamed;

public class LazyHolder {
    public static kotlin.Lazy<Object> create(kotlin.jvm.functions.Function0<?> initializer) {
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function0<Object> f = (kotlin.jvm.functions.Function0<Object>) initializer;
        return kotlin.LazyKt.lazy(f);
    }
}
