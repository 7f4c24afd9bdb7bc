// Stand-in for com.inmobi.media.M0, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class M0 {
    public static void a(com.inmobi.media.M0 a0, android.app.ApplicationExitInfo a1) {
    }
}
