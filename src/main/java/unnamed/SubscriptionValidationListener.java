package unnamed;

import android.util.Log;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

/**
 * Logs the attribution service's verdicts on subscription purchases. Nothing else depends on
 * them: the purchase itself is confirmed by the game server.
 */
public final class SubscriptionValidationListener implements PurchaseClient.SubscriptionPurchaseValidationResultListener {

    @Override
    public void onResponse(Map<String, ? extends SubscriptionValidationResult> result) {
        if (result == null) {
            return;
        }
        for (Map.Entry<String, ? extends SubscriptionValidationResult> e : result.entrySet()) {
            Log.d("AppsFlyer", "subscription validation: " + e.getKey() + " -> " + e.getValue());
        }
    }

    @Override
    public void onFailure(String result, Throwable error) {
        Log.w("AppsFlyer", "subscription validation failed: " + result, error);
    }
}
