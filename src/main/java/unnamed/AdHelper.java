/*
 * Static helpers for swapping one ad object of type k30 for another.
 */
package unnamed;

public abstract class AdHelper {
    public static boolean isReady(com.yandex.mobile.ads.impl.k30 ad) {
        return false;
    }

    public static void replaceAd(com.yandex.mobile.ads.impl.k30 newAd, com.yandex.mobile.ads.impl.k30 oldAd) {
        // When both arguments are the same object, or both are null, nothing is called; otherwise
        // the old one gets b(null) and the new one gets a(null).
        if (newAd != oldAd) {
            if (oldAd != null) {
                oldAd.b(null);
            }
            if (newAd != null) {
                newAd.a(null);
            }
        }
    }
}
