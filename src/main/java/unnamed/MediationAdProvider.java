package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * The ad provider that goes through the mediation SDK (set up by the lobby on the app's first
 * screen). Ads load only once the SDK reports it has started.
 */
public class MediationAdProvider implements AdProvider {
    public volatile boolean initialized;

    @Override
    public void onSdkInitialized(Activity activity) {
        initialized = true;
        Log.d("MediationAdProvider", "mediation SDK initialized");
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }
}
