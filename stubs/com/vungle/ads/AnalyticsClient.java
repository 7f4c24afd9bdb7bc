// Stand-in for com.vungle.ads.AnalyticsClient, from the Vungle (Liftoff) ad SDK (not served):
// only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads;

public class AnalyticsClient {
    public static void c(com.vungle.ads.internal.protos.Sdk.SDKError.Reason a0, java.lang.String a1, com.vungle.ads.internal.util.LogEntry a2) {
    }
}
