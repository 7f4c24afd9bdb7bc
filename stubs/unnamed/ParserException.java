// Stand-in for a bundled media library's parse failure (a library internal, not served): only the
// bundled library fragments throw and test it.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public static ParserException create(String message) {
        return new ParserException(message);
    }
}
