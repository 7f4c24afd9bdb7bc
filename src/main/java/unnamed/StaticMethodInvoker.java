/*
 * Calls a stored method reflectively after validating the class, passing the class and
 * Object.class as its two arguments and returning the result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodInvoker extends ApiClient {
    public final Method method;

    public StaticMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object call(Class cls) throws IllegalAccessException, InvocationTargetException {
        ApiClient.validateClass(cls);
        // The receiver is null, so the stored method must be static.
        return this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
