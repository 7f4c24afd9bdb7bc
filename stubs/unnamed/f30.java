// Stand-in for unnamed.f30, androidx webkit's BoundaryInterfaceReflectionUtil that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class f30 {
    /** Wraps a boundary invocation handler as the given interface. */
    public static Object f(Class<?> clazz, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
