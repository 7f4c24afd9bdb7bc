// Stand-in for a bundled media library's HTTP status failure (a library internal, not served): the
// response code. Only the bundled library fragments test it.
package unnamed;

import java.io.IOException;

public class HttpStatusException extends IOException {
    public int responseCode;
}
