// Stand-in for com.inmobi.sdk.InMobiSdk, from the InMobi ad SDK (not served): only the members
// the bundled code calls; they do nothing and answer empty.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(com.inmobi.sdk.SdkInitializationListener a0, java.lang.String a1) {
    }
}
