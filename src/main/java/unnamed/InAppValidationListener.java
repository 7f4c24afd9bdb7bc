package unnamed;

import android.util.Log;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;

import java.util.Map;

/**
 * Logs the attribution service's verdicts on in-app purchases. Nothing else depends on them: the
 * purchase itself is confirmed by the game server.
 */
public final class InAppValidationListener implements PurchaseClient.InAppPurchaseValidationResultListener {

    @Override
    public void onResponse(Map<String, ? extends InAppPurchaseValidationResult> result) {
        if (result == null) {
            return;
        }
        for (Map.Entry<String, ? extends InAppPurchaseValidationResult> e : result.entrySet()) {
            Log.d("AppsFlyer", "in-app validation: " + e.getKey() + " -> " + e.getValue());
        }
    }

    @Override
    public void onFailure(String result, Throwable error) {
        Log.w("AppsFlyer", "in-app validation failed: " + result, error);
    }
}
