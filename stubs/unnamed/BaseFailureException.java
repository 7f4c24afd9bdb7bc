// Stand-in for the base exception that the bundled library fragment FailureException extends (a
// library internal, not served; only FailureException uses it): a failure with its cause and code.
package unnamed;

public class BaseFailureException extends Exception {
    public final int code;

    public BaseFailureException(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
