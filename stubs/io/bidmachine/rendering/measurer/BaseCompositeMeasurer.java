// Stand-in for io.bidmachine.rendering.measurer.BaseCompositeMeasurer, from the BidMachine ad
// SDK (not served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.rendering.measurer;

public class BaseCompositeMeasurer {
    public static void a(io.bidmachine.rendering.measurer.BaseCompositeMeasurer a0, android.os.Handler a1, java.lang.Runnable a2) {
    }
}
