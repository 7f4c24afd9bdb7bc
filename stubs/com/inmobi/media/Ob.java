// Stand-in for com.inmobi.media.Ob, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class Ob {
    public static void c(java.lang.String a0, java.util.Map a1, com.inmobi.media.Sb a2) {
    }
}
