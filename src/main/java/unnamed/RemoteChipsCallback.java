package unnamed;

import android.os.RemoteException;

/** A screen's listener of the chips sending in progress, across the service binder. */
public interface RemoteChipsCallback {
    /** True once the screen can take updates. */
    boolean isReady() throws RemoteException;

    void onSendChipsChanged(SendChipsManager.Session session) throws RemoteException;
}
