/*
 * Reads the Android API level once, by reflection, when the class loads, so the class still loads
 * where android.os.Build is absent. SDK_INT is null when the lookup fails or yields no positive
 * Integer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SdkVersion {

    @NotNull
    public static final SdkVersion INSTANCE = new SdkVersion();

    public static final Integer SDK_INT;

    static {
        Integer native_int;
        try {
            Object obj = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            native_int = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            native_int = null;
        }
        SDK_INT = native_int == null || native_int <= 0 ? null : native_int;
    }
}
