/*
 * Static wrappers around platform calls, including an SDK extension version lookup and building a
 * route discovery preference.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;
import android.os.IBinder;
import android.os.ext.SdkExtensions;

import com.google.android.gms.internal.ads.zzfwh;

public abstract class RouteDiscoveryHelper {
    /**
     * Returns the extension version the device reports for SDK level 30.
     */
    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion((int)30);
    }

    /**
     * The builder is made from the given features with the active-scan flag false.
     */
    public static RouteDiscoveryPreference.Builder createBuilder(zzfwh routeFeatures) {
        return new RouteDiscoveryPreference.Builder(routeFeatures, false);
    }

    public static void getMaxIpcSizeBytes() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void doNothing() {
    }

    public static void buildPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
