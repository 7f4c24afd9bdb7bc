// Stand-in for com.inmobi.media.H5, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class H5 {
    public static void a(com.inmobi.media.H5 a0, com.inmobi.media.j8 a1) {
    }
}
