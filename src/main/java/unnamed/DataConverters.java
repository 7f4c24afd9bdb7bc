/*
 * Static helpers that read typed values through a DataConverter. The primitive getters take a
 * fallback and return it whenever the converter returns null, so the unboxing never sees null. The
 * OrNull getters, getObject and getString pass null as the converter's second argument and return
 * its result as is, so their callers must handle null themselves.
 */
package unnamed;

import io.bidmachine.utils.data.DataConverter;

public abstract class DataConverters {

    public static boolean getBoolean(DataConverter dataConverter, Object obj, boolean z) {
        Boolean booleanOrNull = dataConverter.toBooleanOrNull(obj);
        // A null from the converter selects the default: getBoolean(c, x, true) returns true when
        // toBooleanOrNull(x) is null.
        return booleanOrNull != null ? booleanOrNull.booleanValue() : z;
    }

    public static Boolean getBooleanOrNull(DataConverter dataConverter, Object obj) {
        return dataConverter.toBooleanOrNull(obj, null);
    }

    public static double getDouble(DataConverter dataConverter, Object obj, double d) {
        Double doubleOrNull = dataConverter.toDoubleOrNull(obj);
        return doubleOrNull != null ? doubleOrNull.doubleValue() : d;
    }

    public static Double getDoubleOrNull(DataConverter dataConverter, Object obj) {
        return dataConverter.toDoubleOrNull(obj, null);
    }

    public static float getFloat(DataConverter dataConverter, Object obj, float f) {
        Float floatOrNull = dataConverter.toFloatOrNull(obj);
        return floatOrNull != null ? floatOrNull.floatValue() : f;
    }

    public static Float getFloatOrNull(DataConverter dataConverter, Object obj) {
        return dataConverter.toFloatOrNull(obj, null);
    }

    public static int getInt(DataConverter dataConverter, Object obj, int i) {
        Integer integerOrNull = dataConverter.toIntegerOrNull(obj);
        return integerOrNull != null ? integerOrNull.intValue() : i;
    }

    public static Integer getIntegerOrNull(DataConverter dataConverter, Object obj) {
        return dataConverter.toIntegerOrNull(obj, null);
    }

    /**
     * Unlike the other helpers, this one declares throws Exception, so callers must catch or
     * propagate it.
     */
    public static Object getObject(DataConverter dataConverter, Object obj) throws Exception {
        return dataConverter.toOrNull(obj, null);
    }

    public static String getString(DataConverter dataConverter, Object obj) {
        return dataConverter.toStringOrNull(obj, null);
    }
}
