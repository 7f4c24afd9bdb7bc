// Stand-in for unnamed.ParsingLogger (DivKit's parsing error logger, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

import android.util.Log;

public class ParsingLogger implements ErrorLogger {
    /** The shared logger. */
    public static final ParsingLogger LOG = new DefaultParsingLogger();

    @Override
    public void logError(Exception error) {
        Log.w("ParsingLogger", error);
    }
}
