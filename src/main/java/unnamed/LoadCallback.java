/*
 * Reports a load's outcome: a result object, or a LoadError on failure.
 */
package unnamed;

public interface LoadCallback {
    void onLoaded(Object result);

    void onFailed(LoadError error);
}
