// Stand-in for unnamed.StoredValueException (DivKit's stored-value error, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class StoredValueException extends Exception {
    public StoredValueException(String message) {
        super(message);
    }

    public StoredValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
