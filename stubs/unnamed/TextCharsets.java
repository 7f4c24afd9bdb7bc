// Stand-in for unnamed.TextCharsets, a Guava Charsets copy that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;
}
