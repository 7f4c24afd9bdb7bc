// Stand-in for com.inmobi.sdk.InMobiSdk, from the InMobi ad SDK (not served): only the members
// the bundled code calls; they do nothing and answer empty.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(com.inmobi.sdk.SdkInitializationListener a0, java.lang.String a1) {
    }

    public static void a(android.content.Context a0, com.inmobi.sdk.SdkInitializationListener a1, java.lang.String a2, org.json.JSONObject a3) {
    }
}
