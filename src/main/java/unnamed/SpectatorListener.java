package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Binder interface of a spectators list ("...gameservice.aidl.SpectatorsListListener"): the
 * unseated users of a table at subscribe time, then users coming and going.
 */
public interface SpectatorListener extends IInterface {

    void onSpectatorList(List spectators) throws RemoteException;

    void onSpectatorShow(IPlayerInfo spectator) throws RemoteException;

    void onSpectatorHide(IPlayerInfo spectator) throws RemoteException;

    void onTableClosed() throws RemoteException;
    /** The table whose spectators this listener follows. */
    long getTableId() throws RemoteException;
}
