// Stand-in for a bundled media library's load error record (a library internal, not served): the
// failure and how many errors the load had so far. Only the bundled library fragments use it.
package unnamed;

import java.io.IOException;

public class LoadErrorInfo {
    public IOException exception;
    public int errorCount;
}
