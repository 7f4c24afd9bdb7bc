// Stand-in for unnamed.RawJsonException (DivKit's storage error, renamed in the bundled fragments):
// only the members the bundled code calls.
package unnamed;

public class RawJsonException extends Exception {
    public RawJsonException(Throwable cause) {
        super(cause);
    }
}
