// Stand-in for an obfuscated internal class of the myTracker SDK (not served): only the member the
// app's bundled fragments call. Tracking is off here, so nothing is sent.
package com.my.tracker.obfuscated;

public final class j2 {

    /** Hands a tracked event (with two times) on; the stand-in drops it. */
    public static void c(j2 tracker, b3 event, long first, long second) {
    }
}
