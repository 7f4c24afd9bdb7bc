package unnamed;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The AppLovin MAX integration: the SDK configuration it got on start (null until the SDK has
 * started), which tells the user's consent geography.
 */
public final class MaxAdsIntegration extends AdsNetworkIntegration {
    public AppLovinSdkConfiguration sdkConfiguration;

    public MaxAdsIntegration(Context context) {
        super(context);
    }
}
