// Stand-in for the base exception that the bundled library fragment MessageException extends (a
// library internal, not served; only MessageException uses it): an exception with a message.
package unnamed;

public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
