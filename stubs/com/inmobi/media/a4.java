// Stand-in for com.inmobi.media.a4 (InMobi ad SDK, obfuscated, not served): only the member the
// bundled library fragments (TaskDispatcher3) call; no ads, nothing to do.
package com.inmobi.media;

public class a4 {
    public static void a(a4 owner) {
    }
}
