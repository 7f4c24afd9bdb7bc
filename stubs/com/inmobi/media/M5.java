// Stand-in for com.inmobi.media.M5, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class M5 {
    public static void a(com.inmobi.media.M5 a0, com.inmobi.media.P1 a1) {
    }
}
