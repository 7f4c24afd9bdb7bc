package unnamed;

import java.util.EnumMap;

/**
 * Encodes text as a barcode of the given format (a BarcodeFormats ordinal) into a module matrix.
 */
public interface BarcodeWriter {
    BarcodeMatrix encode(String contents, int type, EnumMap<?, ?> hints);
}
