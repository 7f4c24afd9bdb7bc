/*
 * Builds a Runnable from a single value supplied by the caller.
 */
package unnamed;

public interface RunnableProvider {
    Runnable createRunnable(Object value);
}
