// Stand-in for io.bidmachine.media3.ui.PlayerView, from BidMachine's bundled media3 copy (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.media3.ui;

public class PlayerView {
    public static class c {
        public static void b(io.bidmachine.media3.ui.PlayerView.c a0, android.view.SurfaceView a1, java.lang.Runnable a2) {
        }
    }
}
