// Stand-in for io.bidmachine.media3.common.util.Util, from BidMachine's bundled media3 copy (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.media3.common.util;

public class Util {
    public static void e(unnamed.DelegatingFuture a0, java.lang.Runnable a1, java.lang.Object a2) {
    }

    public static void d(unnamed.FutureSource a0, unnamed.DelegatingFuture a1, unnamed.ResultTransformer a2) {
    }
}
