package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Binder interface of a screen that shows the tables the user plays at
 * ("...gameservice.entities.ActiveTablesListListener").
 */
public interface ActiveTablesListListener extends IInterface {

    /** A table joined and/or a table left the active list, in the slot serverId. */
    void notifyTablesChanged(Table addedTable, Table removedTable, int serverId) throws RemoteException;

    /** The whole active list, by slot (null for a free slot). */
    void notifyTablesList(Table[] tables) throws RemoteException;
}
