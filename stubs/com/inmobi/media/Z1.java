// Stand-in for com.inmobi.media.Z1, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing.
package com.inmobi.media;

public class Z1 {
    public static void a(com.inmobi.media.T1 a0, com.inmobi.media.Z1 a1, android.os.Handler a2) {
    }
}
