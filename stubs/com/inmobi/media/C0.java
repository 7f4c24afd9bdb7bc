// Stand-in for com.inmobi.media.C0, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class C0 {
    public static void a(com.inmobi.media.C0 a0, kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function1 a2) {
    }
}
