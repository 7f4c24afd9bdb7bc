/*
 * Unchecked exception that carries an application error message, an underlying cause, or both, so
 * callers need not declare it.
 */
package unnamed;

/**
 * Application specific exception.
 *
 */
public final class AppException
        extends RuntimeException {

    private static final long serialVersionUID = 6735854402467673117L;

    public AppException (final String reason) {
        super (reason);
    }

    public AppException (final String reason, final Throwable cause) {
        super (reason, cause);
    }

    public AppException (final Throwable cause) {
        super (cause);
    }

}
