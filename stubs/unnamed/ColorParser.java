// Stand-in for unnamed.ColorParser, DivKit's color parser (the bundled fragments' name; not
// served): only the members the bundled code calls.
package unnamed;

public final class ColorParser {
    private ColorParser() {
    }

    /** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" as an ARGB int; anything else throws. */
    public static int parseColor(String text) {
        if (text == null || !text.startsWith("#")) {
            throw new IllegalArgumentException("Wrong color format: " + text);
        }
        String hex = text.substring(1);
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder b = new StringBuilder();
            for (char c : hex.toCharArray()) {
                b.append(c).append(c);
            }
            hex = b.toString();
        }
        long v = Long.parseLong(hex, 16);
        if (hex.length() == 6) {
            return (int) (0xFF000000L | v);
        }
        if (hex.length() == 8) {
            return (int) v;
        }
        throw new IllegalArgumentException("Wrong color format: " + text);
    }
}
