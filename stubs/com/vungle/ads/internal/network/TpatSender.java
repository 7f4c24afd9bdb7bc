// Stand-in for com.vungle.ads.internal.network.TpatSender, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void b(com.vungle.ads.internal.network.TpatSender a0, java.lang.String a1, java.lang.String a2) {
    }
}
