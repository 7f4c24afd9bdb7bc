package unnamed;

import android.app.Activity;

/**
 * An ad network the app shows ads through, as kept in AdsConsentManager.providers: told when its
 * SDK has started, and whether it can show ads now.
 */
public interface AdProvider {
    void onSdkInitialized(Activity activity);

    boolean isInitialized();
}
