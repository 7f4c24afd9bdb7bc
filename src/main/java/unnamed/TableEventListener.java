/*
 * Carries active-tables changes from the game service to the gameplay activity on its main thread,
 * either as a direct in-process call or as a binder transaction decoded in onTransact. Both notify
 * methods hand their work to runOnUiThread and check isFinishing only when that work runs, so a
 * change that arrives while the activity is closing is dropped.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * The gameplay screen's active tables listener (TableGameService.registerCallback): changes of
 * the active tables reach the activity on its main thread, a slot's new table as
 * onTableChanged, the whole list as onTablesUpdated. Also answers the calls of
 * ActiveTablesListListenerProxy when registered from another process.
 */
public final class TableEventListener extends Binder implements ActiveTablesListListener {
    private static final String DESCRIPTOR =
            "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener";

    public final GameplayActivity activity;

    public TableEventListener(GameplayActivity activity) {
        this.activity = activity;
        // Registering under DESCRIPTOR lets a same-process caller's queryLocalInterface get this
        // object back and call the notify methods directly, with no parcel.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void notifyTablesChanged(final Table addedTable, Table removedTable, final int serverId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.onTableChanged(addedTable, serverId);
                }
            }
        });
    }

    @Override
    public final void notifyTablesList(final Table[] tables) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.onTablesUpdated(tables);
                }
            }
        });
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The framework's interface query is answered with DESCRIPTOR, with no token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == 1 || code == 2) {
            data.enforceInterface(DESCRIPTOR);
            if (code == 1) {
                // Each table is preceded by an int flag, 0 meaning null; the read order of added,
                // removed, then server id must match what the sending proxy writes.
                Table added = data.readInt() != 0 ? Table.CREATOR.createFromParcel(data) : null;
                Table removed = data.readInt() != 0 ? Table.CREATOR.createFromParcel(data) : null;
                notifyTablesChanged(added, removed, data.readInt());
            } else {
                notifyTablesList(data.createTypedArray(Table.CREATOR));
            }
            // Writing no exception lets the caller's readException return normally.
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 and 2 fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
