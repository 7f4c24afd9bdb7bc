package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of a game screen subscribed to one table
 * ("...gameservice.entities.GameActionsListener"): the table state on subscribe and rejoin, then
 * table and place actions (base actions) and game events of the poker logic.
 */
public interface TableListener extends IInterface {

    void initTable(Bundle tableData, List placesData) throws RemoteException;

    void onTableAction(Bundle data, String action) throws RemoteException;

    void onPlaceAction(Bundle placeData, String action) throws RemoteException;

    void onTableEvent(Bundle data, String event) throws RemoteException;

    void onPlaceEvent(Bundle placeData, String event) throws RemoteException;

    void onPartyStarted(Bundle tableData, List placesData) throws RemoteException;

    void onTableClosed() throws RemoteException;

    void onRemoved() throws RemoteException;
}
