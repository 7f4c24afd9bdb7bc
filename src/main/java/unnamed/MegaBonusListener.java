package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Listener a screen registers with the career service for the gift (mega bonus) state. It keeps
 * the last gift info and passes each event on to the screen's callbacks on the main thread; the
 * screen sets callbacks while bound and clears them when it unbinds.
 */
public final class MegaBonusListener extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.GiftInfoListener";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile IGiftInfo giftInfo;
    public volatile ServiceCallbacks callbacks;

    public MegaBonusListener() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void setCallbacks(ServiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** New gift info; null while the service has none. */
    public void onGiftInfoChanged(final IGiftInfo info) {
        giftInfo = info;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ServiceCallbacks c = callbacks;
                if (c != null) {
                    c.onGiftInfoChanged(info);
                }
            }
        });
    }

    /** A tick of the countdown to the next gift. */
    public void onGiftTimerUpdate() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ServiceCallbacks c = callbacks;
                if (c != null) {
                    c.onGiftTimerUpdate();
                }
            }
        });
    }

    /** The countdown ended. */
    public void onTimerRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ServiceCallbacks c = callbacks;
                if (c != null) {
                    c.onTimerRefresh();
                }
            }
        });
    }
}
