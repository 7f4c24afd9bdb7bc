// Stand-in for unnamed.ContainerParseException, a library internal that only the bundled library
// fragments name (not served): the media parser's error for a malformed container.
package unnamed;

public class ContainerParseException extends RuntimeException {
    public ContainerParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ContainerParseException malformed(String message, Throwable cause) {
        return new ContainerParseException(message, cause);
    }
}
