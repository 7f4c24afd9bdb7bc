// Stand-in for unnamed.ActionOnError, a library internal that only the bundled library fragments
// name (not served): only the members they call. What a failed statement in a batch does: abort the
// batch or collect the error.
package unnamed;

public enum ActionOnError {
    THROW, COLLECT, IGNORE
}
