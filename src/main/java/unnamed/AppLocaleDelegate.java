package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.util.Locale;

/**
 * The app's own language setting. From API 33 the system locale manager keeps it; before that the
 * requested locales are applied to this process: the default locale and the application's
 * resources.
 */
public final class AppLocaleDelegate {
    public static final Object appLocalesLock = new Object();
    public static volatile LocaleCompat requestedAppLocales;

    private AppLocaleDelegate() {
    }

    /** The running application, found through the framework; null when it cannot be found. */
    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            Log.w("AppLocaleDelegate", "Can't find the application", e);
            return null;
        }
    }

    /** The system locale manager, or null when there is none. */
    public static Object getLocaleManager() {
        Application app = currentApplication();
        return app != null ? app.getSystemService(Context.LOCALE_SERVICE) : null;
    }

    /** Applies requestedAppLocales; the caller holds appLocalesLock. */
    public static void applyAppLocales() {
        LocaleCompat locales = requestedAppLocales;
        Application app = currentApplication();
        if ((locales == null) || locales.impl.isEmpty() || (app == null)) {
            return;
        }
        Locale locale = locales.impl.get(0);
        Locale.setDefault(locale);
        Resources resources = app.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(locales.impl);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
