// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served): only the
// member the app's bundled fragments call. Ads answer "no fill", so nothing is ever reported.
package com.yandex.mobile.ads.impl;

public final class hh {

    /** Listener of an ad's playback events. */
    public static final class a {

        /** Reports a playback event (id, time, duration) to the listener; the stand-in has none. */
        public static void h(a listener, String event, long time, long duration) {
        }
    }
}
