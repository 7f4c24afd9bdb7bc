/*
 * Defers one of two static calls on a manager and request pair until run: kind 0 selects one call,
 * any other kind the other.
 */
package unnamed;

import com.yandex.mobile.ads.impl.o7;
import com.yandex.mobile.ads.impl.wm;

public final class WmTaskRunnable implements Runnable {

    public final int kind;
    public final wm manager;
    public final o7 request;

    public WmTaskRunnable(wm manager, o7 request, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                wm.e(this.manager, this.request);
                return;
            // Every kind other than 0 lands here, so an unknown value is not rejected.
            default:
                wm.d(this.manager, this.request);
                return;
        }
    }
}
