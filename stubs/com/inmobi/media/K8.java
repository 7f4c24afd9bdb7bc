// Stand-in for com.inmobi.media.K8, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class K8 {
    public static void a(com.inmobi.media.Y7 a0, com.inmobi.media.b8 a1) {
    }
}
