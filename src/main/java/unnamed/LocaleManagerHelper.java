package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Hands the app's locales to the system locale manager (API 33 and later), which keeps them and
 * restarts the app's screens in them.
 */
public final class LocaleManagerHelper {

    private LocaleManagerHelper() {
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
