// Stand-in for unnamed.CueData2, media3's WebvttCueParser that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public final class CueData2 {
    public static void parseSettings(String settings, CueBuilder builder) {
    }

    public static CharSequence parseText(String id, String markup, List<Object> styles) {
        return markup;
    }
}
