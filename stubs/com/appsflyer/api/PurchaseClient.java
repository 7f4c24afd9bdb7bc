// Stand-in for com.appsflyer.api.PurchaseClient of the AppsFlyer purchase connector (not in the
// served af-android-sdk 6.13.0). The stand-in observes no transactions and sends none for
// validation, so no validation result is ever reported. Called members only.
package com.appsflyer.api;

import android.content.Context;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

public interface PurchaseClient {

    void startObservingTransactions();

    void stopObservingTransactions();

    interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends InAppPurchaseValidationResult> result);

        void onFailure(String result, Throwable error);
    }

    interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends SubscriptionValidationResult> result);

        void onFailure(String result, Throwable error);
    }

    final class Builder {
        private final Context context;
        private final Store store;

        public Builder(Context context, Store store) {
            this.context = context;
            this.store = store;
        }

        public Builder logSubscriptions(boolean log) {
            return this;
        }

        public Builder autoLogInApps(boolean log) {
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) {
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            return this;
        }

        /** A client that observes nothing: purchases stay unvalidated. */
        public PurchaseClient build() {
            return new PurchaseClient() {
                @Override
                public void startObservingTransactions() {
                }

                @Override
                public void stopObservingTransactions() {
                }
            };
        }
    }
}
