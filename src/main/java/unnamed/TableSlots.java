package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * The active tables of the game service (TableManager.executor): four slots, one in single table
 * mode, each holding a joined table. A table joined while every slot is taken waits in
 * pendingList; the user is then asked (GameActivitiesOverflowActivity) which table it replaces,
 * or drops it (TableGameService.leaveTable). Screens hear of changes as
 * ActiveTablesListListener. pendingList is also the lock of the slots.
 */
public final class TableSlots {
    public static final int SLOTS_COUNT = 4;

    public final TableManager tableManager;
    public final Table[] slots = new Table[SLOTS_COUNT];
    public final ArrayList<ActiveTablesListListener> listeners = new ArrayList<>();
    public final ArrayList<PendingTableRequest> pendingList = new ArrayList<>();
    /** The waiting table the user is being asked about; null while no one is asked. */
    public PendingTableRequest currentPending;

    public TableSlots(TableManager tableManager) {
        this.tableManager = tableManager;
    }

    private AppService service() {
        return (AppService) tableManager.appService;
    }

    /** Slots in use: one in single table mode. */
    public final int getSlotsCount() {
        GameTableService gameService = service().getGameService();
        return gameService != null && gameService.singleTableMode ? 1 : SLOTS_COUNT;
    }

    public final int indexOf(long tableId) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].tableId == tableId) {
                return i;
            }
        }
        return -1;
    }

    public final boolean hasPending(long tableId) {
        synchronized (pendingList) {
            if (currentPending != null && currentPending.tableId == tableId) {
                return true;
            }
            for (PendingTableRequest request : pendingList) {
                if (request.tableId == tableId) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Puts a joined table into a slot: the one it asked for (activeTableIndex) when free, else
     * the first free one, and shows it; with all taken it waits and the user is asked.
     */
    public final void openTable(long tableId, boolean autoChange) {
        Table table = tableManager.getTable(tableId);
        if (table == null) {
            Log.w("TableSlots", "can't open unknown table #" + tableId);
            return;
        }
        synchronized (pendingList) {
            if (indexOf(tableId) >= 0 || hasPending(tableId)) {
                return;
            }
            int count = getSlotsCount();
            int index = table.activeTableIndex;
            if (index < 0 || index >= count || slots[index] != null) {
                index = -1;
                for (int i = 0; i < count; i++) {
                    if (slots[i] == null) {
                        index = i;
                        break;
                    }
                }
            }
            if (index >= 0) {
                setSlot(table, index, false);
                showGameplay(index);
            } else {
                pendingList.add(new PendingTableRequest(tableId, autoChange));
                refresh(false);
            }
        }
    }

    /** The gameplay screen opens on the table of the slot; it tells the screens waiting for a game. */
    private void showGameplay(int index) {
        final AppService service = service();
        final Intent intent = IntentFactory.createIntent("ACTION_JOIN_GAME");
        intent.putExtra("activeTableIndex", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.handler.post(() -> service.startActivity(intent));
    }

    /** A joined table keeps (or gets) its slot; autoChange as for openTable. */
    public final void updateTableFlag(long tableId, boolean autoChange) {
        openTable(tableId, autoChange);
    }

    /** Moves a table into the slot index (replaceTable); the table there before leaves the list. */
    public final void updateTablePlace(Table table, int index, boolean leaveOld) {
        synchronized (pendingList) {
            int old = indexOf(table.tableId);
            if (old >= 0 && old != index) {
                slots[old] = null;
            }
            setSlot(table, index, leaveOld);
        }
    }

    /**
     * Sets the table of a slot (null frees it) and tells the listeners; with leaveOld the table
     * that held the slot is closed here.
     */
    public final void setSlot(Table table, int index, boolean leaveOld) {
        Table old;
        synchronized (pendingList) {
            old = slots[index];
            slots[index] = table;
            if (table != null) {
                table.activeTableIndex = index;
            }
        }
        if (old == table) {
            return;
        }
        if (leaveOld && old != null) {
            tableManager.removeTable(old.tableId);
        }
        Log.d("TableSlots", "slot " + index + ": " + (old != null ? old.tableId : "-") + " -> "
                + (table != null ? table.tableId : "-"));
        ArrayList<ActiveTablesListListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (ActiveTablesListListener listener : copy) {
            // A failing listener is skipped so the rest still hear of the change.
            try {
                listener.notifyTablesChanged(table, old, index);
            } catch (RemoteException e) {
                Log.w("TableSlots", "can't notify active tables listener", e);
            }
        }
    }

    /** Stops asking about the current waiting table; with next, the next one is asked about. */
    public final void cancelPending(boolean next) {
        synchronized (pendingList) {
            currentPending = null;
            if (next) {
                refresh(false);
            }
        }
    }

    /**
     * Asks the user about the first waiting table when no one is asked; answered (true) ends the
     * current question first.
     */
    public final void refresh(boolean answered) {
        synchronized (pendingList) {
            if (answered) {
                currentPending = null;
            }
            if (currentPending != null || pendingList.isEmpty()) {
                return;
            }
            PendingTableRequest request = pendingList.remove(0);
            Table pending = tableManager.getTable(request.tableId);
            if (pending == null || pending.tableInfo == null) {
                refresh(false);
                return;
            }
            int count = getSlotsCount();
            for (int i = 0; i < count; i++) {
                if (slots[i] == null) {
                    setSlot(pending, i, false);
                    showGameplay(i);
                    refresh(false);
                    return;
                }
            }
            currentPending = request;
            Parcelable[] active = new Parcelable[count];
            for (int i = 0; i < count; i++) {
                active[i] = new ITableInfo(slots[i].tableInfo);
            }
            Bundle args = new Bundle();
            args.putParcelableArray("activeTables", active);
            args.putParcelable("pendingActiveTable", new ITableInfo(pending.tableInfo));
            AppService service = service();
            service.binder.showDialog(GameActivitiesOverflowActivity.PendingDialogFragment.class.getName(), args,
                    service.getString(R.string.game_activities_overflow_notification_title),
                    service.getString(R.string.game_activities_overflow_notification_text,
                            pending.tableInfo.name), 0L, 0L);
        }
    }
}
