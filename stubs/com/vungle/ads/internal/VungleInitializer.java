// Stand-in for com.vungle.ads.internal.VungleInitializer, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing.
package com.vungle.ads.internal;

public class VungleInitializer {
    /** Starts the SDK; the stand-in never starts, so the callback is not told. */
    public static void a(android.content.Context context, String appId, VungleInitializer initializer, unnamed.InitCallback callback) {
    }
}
