package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Secondary dex installation. The platform (API 21 and later) loads every classes*.dex of the
 * package itself, so there is nothing to install; the call is kept as the application's hook.
 */
public final class DexInstaller {

    public static void install(Context context) {
        Log.d("DexInstaller", "Secondary dex files are loaded by the platform");
    }
}
