// Stand-in for a bundled media library's load failure (a library internal, not served): only the
// bundled library fragments test it.
package unnamed;

import java.io.IOException;

public class ReadException extends IOException {
}
