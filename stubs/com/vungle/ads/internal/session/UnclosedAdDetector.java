// Stand-in for com.vungle.ads.internal.session.UnclosedAdDetector (Vungle ad SDK, not served): only
// the member the bundled library fragments (TaskDispatcher3) call; no ads, nothing to report.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void b(UnclosedAdDetector detector) {
    }
}
