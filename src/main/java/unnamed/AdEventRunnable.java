/*
 * Defers a listener callback to whichever thread runs it: the listener, error and ad info are
 * captured at construction and passed to one of two static methods on gl, chosen by the action
 * type.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdEventRunnable implements Runnable {
    public final int actionType;
    public final com.ironsource.gl listener;
    public final LevelPlayAdError error;
    public final LevelPlayAdInfo adInfo;

    public AdEventRunnable(com.ironsource.gl listener, LevelPlayAdError error, LevelPlayAdInfo adInfo, int i) {
        actionType = i;
        this.listener = listener;
        this.error = error;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Only 0 selects i; every other value goes to k.
        switch (actionType) {
            case 0:
                com.ironsource.gl.i(listener, error, adInfo);
                return;
            default:
                com.ironsource.gl.k(listener, error, adInfo);
        }
    }
}
