// Stand-in for unnamed.Ean13BarcodeWriter, the bundled barcode library's EAN-13 writer (a zxing
// copy, not on the class path): encodes 12 or 13 digits (the check digit is added when missing)
// as a one-row matrix of 95 modules.
package unnamed;

import java.util.EnumMap;

/**
 * Encodes the digits as a single row of exactly 95 modules (guards, twelve digit codes and the
 * centre pattern), without the quiet-zone margin and the scaling to a requested width and height
 * that zxing's writer adds.
 */
public class Ean13BarcodeWriter {
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"};
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public Ean13BarcodeWriter(int kind) {
    }

    public BarcodeMatrix encode(String contents, int format, EnumMap<?, ?> hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + BarcodeFormats.nameOf(format));
        }
        if (contents == null || !contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("EAN-13 needs 12 or 13 digits: " + contents);
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        char check = (char) ('0' + (10 - sum % 10) % 10);
        if (contents.length() == 12) {
            contents += check;
        } else if (contents.charAt(12) != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        StringBuilder m = new StringBuilder("101");
        int parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            String l = L[contents.charAt(i) - '0'];
            boolean g = ((parity >> (6 - i)) & 1) != 0;
            m.append(g ? reverseInvert(l, true) : l);
        }
        m.append("01010");
        for (int i = 7; i <= 12; i++) {
            m.append(reverseInvert(L[contents.charAt(i) - '0'], false));
        }
        m.append("101");
        BarcodeMatrix matrix = new BarcodeMatrix(m.length(), 1);
        for (int x = 0; x < m.length(); x++) {
            if (m.charAt(x) == '1') {
                matrix.set(x, 0);
            }
        }
        return matrix;
    }

    /** R codes are L inverted; G codes are R reversed. */
    private static String reverseInvert(String l, boolean reverse) {
        StringBuilder b = new StringBuilder();
        for (char c : l.toCharArray()) {
            b.append(c == '0' ? '1' : '0');
        }
        return reverse ? b.reverse().toString() : b.toString();
    }
}
