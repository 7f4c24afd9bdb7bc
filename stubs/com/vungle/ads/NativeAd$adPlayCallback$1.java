// Stand-in for com.vungle.ads.NativeAd$adPlayCallback$1 from the Vungle (Liftoff) ad SDK (not
// served); only the members the bundled code calls. Kotlin's name for the native ad's play
// callback.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void c(NativeAd ad, VungleError error) {
    }
}
