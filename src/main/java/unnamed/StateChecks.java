package unnamed;

/**
 * Base of small value holders, with the state check they share.
 */
public abstract class StateChecks {

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
