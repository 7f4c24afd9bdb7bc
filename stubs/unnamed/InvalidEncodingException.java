// Stand-in for unnamed.InvalidEncodingException (protobuf's invalid-bytes exception), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.io.IOException;

public class InvalidEncodingException extends IOException {
    public InvalidEncodingException(String message) {
        super(message);
    }
}
