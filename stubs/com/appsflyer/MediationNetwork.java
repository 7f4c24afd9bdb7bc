// Stand-in for com.appsflyer.MediationNetwork of the AppsFlyer SDK (ad revenue API, newer than the
// served af-android-sdk 6.13.0): the mediation network an ad's revenue came through. Only the
// constant the app names.
package com.appsflyer;

public enum MediationNetwork {
    APPLOVIN_MAX("applovinmax");

    private final String value;

    MediationNetwork(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
