// Stand-in for com.appsflyer.AFAdRevenueData of the AppsFlyer SDK (ad revenue API, newer than the
// served af-android-sdk 6.13.0): one ad's revenue. The served 6.13.0 takes ad revenue as a map
// (AppsFlyerLib.sendAdRevenue), so toMap gives the values in that form.
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public final class AFAdRevenueData {
    private final String monetizationNetwork;
    private final MediationNetwork mediationNetwork;
    private final String currencyIso4217Code;
    private final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }

    /** The revenue and the additional parameters in one map. */
    public Map<String, Object> toMap(Map<String, Object> additionalParameters) {
        Map<String, Object> values = new HashMap<String, Object>();
        if (additionalParameters != null) {
            values.putAll(additionalParameters);
        }
        values.put("monetization_network", monetizationNetwork);
        values.put("mediation_network", mediationNetwork.getValue());
        values.put("currency", currencyIso4217Code);
        values.put("revenue", revenue);
        return values;
    }
}
