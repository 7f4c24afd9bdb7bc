package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of a screen following one user's online status. */
public interface PlayerStatusListener extends IInterface {

    long getUserId() throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
