package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * A call posted for later. kind 29: target is a CashierActivity and arg the new total chips
 * (a Long), which the header then shows.
 */
public final class DelayedCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedCall(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 29) {
            CashierActivity activity = (CashierActivity) target;
            // The screen may be gone by the time the delay ends.
            if (!activity.isFinishing()) {
                activity.showCashChips((Long) arg);
            }
        }
    }
}
