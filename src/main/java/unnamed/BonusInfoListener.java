package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder listener of the purchase double bonus: how many double-bonus purchases remain of the
 * total. Integer.MAX_VALUE for both means unlimited (premium accounts).
 */
public interface BonusInfoListener extends IInterface {
    /** The state at the moment the listener was attached. */
    void onSubscribed(int remainingBonuses, int totalBonuses) throws RemoteException;

    void onBonusInfoChanged(int remainingBonuses, int totalBonuses) throws RemoteException;

    /** The listener was detached; it hears nothing more. */
    void onUnsubscribed() throws RemoteException;
}
