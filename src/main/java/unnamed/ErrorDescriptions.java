/*
 * Returns the error's h field if non-null, else a's string form.
 */
package unnamed;

public abstract class ErrorDescriptions {
    public static String describe(com.yandex.mobile.ads.impl.dv adError) {
        if (adError.h != null) {
            return adError.h;
        } else {
            return adError.a.toString();
        }
    }
}
