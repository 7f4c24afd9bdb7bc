// Stand-in for com.vungle.ads.internal.ui.VungleWebClient, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void c(com.vungle.ads.internal.ui.VungleWebClient a0, android.os.Handler a1, android.webkit.WebView a2) {
    }

    public static void d(com.vungle.ads.internal.ui.VungleWebClient a0, android.webkit.WebView a1, java.lang.String a2) {
    }
}
