// Stand-in for unnamed.EnumOutlines (Firebase Installations' registration status enum helpers,
// renamed in the bundled library fragments): only the members the bundled code calls.
package unnamed;

public class EnumOutlines {
    /** Status values 1..n, as stored: index = ordinal. */
    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int statusOrdinal(int status) {
        return status - 1;
    }
}
