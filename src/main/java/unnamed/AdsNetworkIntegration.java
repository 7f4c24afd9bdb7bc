package unnamed;

import android.content.Context;

/**
 * An ad network joined to the app, with the context its SDK was started with.
 */
public abstract class AdsNetworkIntegration {
    public final Context context;

    public AdsNetworkIntegration(Context context) {
        this.context = context;
    }
}
