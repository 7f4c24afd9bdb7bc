// Stand-in for com.vungle.ads.internal.util.ImageLoader, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(java.lang.String a0, kotlin.jvm.functions.Function1 a1) {
    }

    public static void b(java.lang.String a0, kotlin.jvm.functions.Function2 a1) {
    }
}
