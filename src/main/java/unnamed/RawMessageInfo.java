/*
 * Holds a message schema, an info string and an object array, and decodes an int of flags from the
 * first chars of the string; getSyntax maps two of those flag bits to 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo {
    public final int flags;
    public final MTNanoJni schema;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MTNanoJni schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char c = info.charAt(0);
        // A first char below 0xd800 is the whole flags value.
        if (c < 0xd800) {
            this.flags = c;
            return;
        }
        // Flags wider than one char are spread over several chars, 13 bits each.
        int result = c & 0x1fff;
        int shift = 13;
        int index = 1;
        while ((c = info.charAt(index++)) >= 0xd800) {
            result |= (c & 0x1fff) << shift;
            shift += 13;
        }
        // The final char, below 0xd800, supplies the top bits unmasked; chars 0xe005 then 0x0002
        // give 5 | (2 << 13) = 16389.
        this.flags = result | (c << shift);
    }

    public final int getSyntax() {
        // Bit 1 wins over bit 4, so flags 5 gives 1; with neither bit set the result is 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
