package unnamed;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * SDK start callback. Kind 5: the mediation SDK has started; its provider is told, with the
 * activity that started it.
 */
public final class InitCallback implements AppLovinSdk.SdkInitializationListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public InitCallback(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        if (kind == 5) {
            ((AdProvider) target).onSdkInitialized((Activity) arg);
        }
    }
}
