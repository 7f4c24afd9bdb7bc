/*
 * Result holder that pairs a boolean with an optional exception; shared TRUE and FALSE instances
 * are made once, when the class loads.
 */
package unnamed;

public final class BoolResult extends CancellationHolder {
    public static BoolResult FALSE;
    public static BoolResult TRUE;
    public final RuntimeException exception;
    public final boolean value;

    static {
        // With generateCancellationCauses set, TRUE and FALSE stay null, so every result has to be
        // built with new.
        if (FutureBase.generateCancellationCauses) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new BoolResult(false, null);
            TRUE = new BoolResult(true, null);
        }
    }

    public BoolResult(boolean value, RuntimeException exception) {
        super(value, exception);
        this.value = value;
        this.exception = exception;
    }
}
