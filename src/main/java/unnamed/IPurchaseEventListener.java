/*
 * Binder interface with one callback that receives an IPurchaseEvent and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public interface IPurchaseEventListener extends IInterface {
    void onPurchaseEvent(IPurchaseEvent iPurchaseEvent) throws RemoteException;
}
