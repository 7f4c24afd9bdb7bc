// Stand-in for com.inmobi.ads.InMobiBanner, from the InMobi ad SDK (not served): only the
// members the bundled code calls; they do nothing and answer empty.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner a0, kotlin.jvm.functions.Function0 a1) {
    }
}
