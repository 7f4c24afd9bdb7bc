/*
 * Parses the "Format:" line of an SSA subtitle events section into the column positions of the
 * start, end, style and text fields, plus the total column count. `parse` yields a filled
 * instance, or null when a required column is missing. `matches` reads the same five int fields
 * differently: `startIndex` is treated as a set of bit flags and the other fields as comparison
 * operands. So a parsed instance and a `matches` check are not meant to share values.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaEventFormat {
    public int startIndex;
    public int endIndex;
    public int styleIndex;
    public int textIndex;
    public int fieldCount;

    /**
     * Column names are trimmed and compared case-insensitively: "Format: Layer, Start, End, Style,
     * Text" gives start 1, end 2, style 3, text 4 and fieldCount 5; the line must begin with
     * "Format:" or the argument check fails.
     */
    public static SsaEventFormat parse(String formatLine) {
        Checks.checkArgument(formatLine.startsWith("Format:"));
        String[] split = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startIndex = -1;
        int endIndex = -1;
        int textIndex = -1;
        int styleIndex = -1;
        for (int i = 0; i < split.length; i++) {
            String name = StringHelper.toLowerInvariant(split[i].trim());
            char c = '\uffff';
            switch (name.hashCode()) {
                case 100571:
                    if (name.equals("end")) {
                        c = 0;
                        break;
                    }
                    break;
                case 3556653:
                    if (name.equals("text")) {
                        c = 1;
                        break;
                    }
                    break;
                case 109757538:
                    if (name.equals("start")) {
                        c = 2;
                        break;
                    }
                    break;
                case 109780401:
                    if (name.equals("style")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                endIndex = i;
            } else if (c == 1) {
                textIndex = i;
            } else if (c == 2) {
                startIndex = i;
            } else if (c == 3) {
                styleIndex = i;
            }
        }
        // Start, end and text are required, and any missing one returns null; style is optional
        // and stays -1. If a name repeats, its last position is kept.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            int length = split.length;
            SsaEventFormat ssaEventFormat = new SsaEventFormat();
            ssaEventFormat.startIndex = startIndex;
            ssaEventFormat.endIndex = endIndex;
            ssaEventFormat.styleIndex = styleIndex;
            ssaEventFormat.textIndex = textIndex;
            ssaEventFormat.fieldCount = length;
            return ssaEventFormat;
        }
        return null;
    }

    // startIndex holds the bound flags here; each 3-bit group accepts greater (1), equal (2) or less (4)
    public boolean matches() {
        // Each enabled group must accept the actual comparison: bits 0-2 check text against end,
        // 4-6 text against style, 8-10 fieldCount against end, and 12-14 fieldCount against style.
        // A group with all three bits clear is skipped. Example: flags 1, text 4, end 2 gives 4>2,
        // bit 1 is accepted, so true; with text 2 the result is "equal" (bit 2), which is not
        // allowed, so false.
        return ((((this.startIndex & 7) != 0 && ((this.textIndex > this.endIndex ? 1 : this.textIndex == this.endIndex ? 2 : 4) & this.startIndex) == 0) || ((this.startIndex & 112) != 0 && ((this.textIndex > this.styleIndex ? 1 : this.textIndex == this.styleIndex ? 2 : 4) << 4 & this.startIndex) == 0) || (((this.startIndex & 1792) != 0 && ((this.fieldCount > this.endIndex ? 1 : this.fieldCount == this.endIndex ? 2 : 4) << 8 & this.startIndex) == 0) || ((this.startIndex & 28672) != 0 && ((this.fieldCount > this.styleIndex ? 1 : this.fieldCount == this.styleIndex ? 2 : 4) << 12 & this.startIndex) == 0)))) ? false : true;
    }
}
