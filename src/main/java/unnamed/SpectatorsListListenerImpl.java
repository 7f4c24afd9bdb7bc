/*
 * Receives the spectator calls for one table and replays each on the handler's thread, where the
 * adapter changes: a full list replaces the items, show adds one, hide removes one, and a closed
 * table empties the list.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * The spectators list dialog's listener (TableGameService.notifyGameEvent): the table's
 * spectators, then users coming and going, go to the adapter on the handler's thread.
 */
public final class SpectatorsListListenerImpl extends Binder implements SpectatorListener {
    public long tableId;
    public PlayersListAdapter adapter;
    public Handler handler;

    @Override
    public final IBinder asBinder() {
        // The listener is its own binder object.
        return this;
    }

    @Override
    public final long getTableId() {
        return tableId;
    }

    @Override
    public final void onSpectatorList(final List spectators) {
        // Binder calls can come on other threads; posting keeps every adapter change on the
        // handler's thread and in arrival order, so a show sent after the list also lands after
        // it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is cast unchecked, so its elements must be IPlayerInfo.
                adapter.setItems((List<IPlayerInfo>) spectators);
            }
        });
    }

    @Override
    public final void onSpectatorShow(final IPlayerInfo spectator) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.add(spectator);
            }
        });
    }

    @Override
    public final void onSpectatorHide(final IPlayerInfo spectator) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.remove(spectator);
            }
        });
    }

    /** The table is gone: no one watches it any more. */
    @Override
    public final void onTableClosed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(java.util.Collections.<IPlayerInfo>emptyList());
            }
        });
    }
}
