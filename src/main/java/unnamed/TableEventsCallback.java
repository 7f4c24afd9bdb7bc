package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder interface of a tables list screen ("...gameservice.TableEventsListener"): tables
 * created and destroyed, places taken and freed, parties started and finished, owner changes.
 */
public interface TableEventsCallback extends IInterface {

    void onEventsStarted() throws RemoteException;

    void onTableCreated2(long tableId, ITableInfo info) throws RemoteException;

    void onTableDestroyed2(long tableId) throws RemoteException;

    void onPlaceBusy2(int placeNumber, long tableId, long userId) throws RemoteException;

    void onPlaceEmpty2(int placeNumber, long tableId) throws RemoteException;

    void onPartyStarted2(long tableId) throws RemoteException;

    void onPartyFinished2(long tableId) throws RemoteException;

    /** The table's owner changed; the text is the new owner's nick. */
    void onTableMessage(long tableId, String text) throws RemoteException;

    void onEventsStopped() throws RemoteException;
}
