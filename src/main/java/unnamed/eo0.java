/*
 * Coroutine context element that receives an exception together with the context it occurred in.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface eo0 extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
