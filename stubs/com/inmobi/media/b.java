// Stand-in for com.inmobi.media.b (InMobi ad SDK, obfuscated, not served): only the member the
// bundled library fragments (TaskDispatcher3) call; no ads, nothing to do.
package com.inmobi.media;

public class b {
    public static void b(b owner) {
    }
}
