/*
 * Thin subclass that passes its exception and code straight to BaseFailureException.
 */
package unnamed;

public final class FailureException extends BaseFailureException {

    public FailureException(Exception e, int code) {
        super(e, code);
    }
}
