// Stand-in for com.inmobi.media.L7, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing and answer empty.
package com.inmobi.media;

public class L7 {
    public static void a(com.inmobi.media.L7 a0, com.inmobi.media.R7 a1, android.view.ViewGroup a2) {
    }
}
