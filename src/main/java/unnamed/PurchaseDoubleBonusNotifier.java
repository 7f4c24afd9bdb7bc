/*
 * Tracks remaining and total double-bonus counts and pushes them to remote BonusInfoListener
 * subscribers, replacing both counts with Integer.MAX_VALUE while the account is premium. The
 * constructor registers this object on the account info, so a premiumAccountInfo change re-runs
 * updateBonuses with the stored counts and every listener sees the new premium view. Attaching a
 * listener, premium changes and updates all lock this instance, so they do not interleave.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.ActionService;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PurchaseDoubleBonusNotifier extends RemoteNotifierBase implements ChipsBalanceListener {
    public final ActionService serviceHolder;
    public int remainingBonuses;
    public int totalBonuses;
    public boolean premium;
    public boolean bonusRequested;

    public PurchaseDoubleBonusNotifier(ActionService serviceHolder) {
        super(0);
        this.serviceHolder = serviceHolder;
        // premium is read once here; later changes arrive only through onValueChanged.
        premium = serviceHolder.getAccountInfo().premium;
        serviceHolder.getAccountInfo().addListener(this);
    }

    @Override
    public final void onValueChanged(Object source, String attribute) {
        if ("premiumAccountInfo".equals(attribute)) {
            synchronized (this) {
                premium = serviceHolder.getAccountInfo().premium;
                updateBonuses(remainingBonuses, totalBonuses);
            }
        }
    }

    @Override
    public final void onListenerAttached(Object listener) {
        BonusInfoListener l = (BonusInfoListener) listener;
        synchronized (this) {
            try {
                // A new subscriber gets the current counts at once, with the premium substitution,
                // so it need not wait for the next update.
                l.onSubscribed(premium ? Integer.MAX_VALUE : remainingBonuses,
                        premium ? Integer.MAX_VALUE : totalBonuses);
            } catch (RemoteException e) {
                Log.e("b", "Error during subscribing the listener", e);
            }
        }
    }

    @Override
    public final void onListenerDetached(IInterface listener) {
        BonusInfoListener l = (BonusInfoListener) listener;
        try {
            l.onUnsubscribed();
        } catch (RemoteException e) {
            Log.e("b", "Error during unsubscribing the listener", e);
        }
    }

    /**
     * Stores the new counts before notifying, so listeners notified now and those attached later
     * see the same values.
     */
    public final synchronized void updateBonuses(int remainingBonuses, int totalBonuses) {
        Log.d("b", "handlePurchaseDoubleBonusInfoChanged: remainingBonuses="
                + remainingBonuses +
                " totalBonuses=" + totalBonuses);
        this.remainingBonuses = remainingBonuses;
        this.totalBonuses = totalBonuses;
        // A RemoteException from one listener is logged and the loop goes on to the rest.
        for (BonusInfoListener listener : (CopyOnWriteArraySet<BonusInfoListener>) listeners) {
            try {
                listener.onBonusInfoChanged(premium ? Integer.MAX_VALUE : this.remainingBonuses,
                        premium ? Integer.MAX_VALUE : this.totalBonuses);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying the listener", e);
            }
        }
        // Example: counts 2 and 5 on a non-premium account with bonusRequested false queue a
        // TaskRunnable4 with code 4, while counts 0 and 5, or any premium account, queue nothing.
        if (!bonusRequested && remainingBonuses > 0 && totalBonuses > 0 && !premium) {
            serviceHolder.runTask(new TaskRunnable4(this, 4));
        }
    }
}
