// Stand-in for a bundled media library's data source failure with an error code (a library
// internal, not served): only the bundled library fragments test it.
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public int errorCode;
}
