// Stand-in for unnamed.BarcodeFormats, the bundled barcode library's format names (a zxing copy,
// not on the class path), numbered from 1 as the bundled code passes them (8 EAN-13, 15 UPC-A).
package unnamed;

public final class BarcodeFormats {
    private static final String[] NAMES = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128",
            "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14",
            "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    private BarcodeFormats() {
    }

    public static String nameOf(int format) {
        return format >= 1 && format <= NAMES.length ? NAMES[format - 1] : String.valueOf(format);
    }
}
