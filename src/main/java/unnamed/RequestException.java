package unnamed;

/**
 * Thrown when a request to a server service cannot be sent or gets no usable answer (no
 * connection, timeout, error reply). Checked, so every request site decides what a failure means.
 */
public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
