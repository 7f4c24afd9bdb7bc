package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * After a game move error the table is joined again (GameTableService.rejoinTable), so its state
 * comes anew from the server; a table that was closed meanwhile is left alone.
 */
public final class RejoinTableRunnable implements Runnable {
    public final GameTableService service;
    public final long tableId;
    public final Table table;

    public RejoinTableRunnable(GameTableService service, long tableId, Table table) {
        this.service = service;
        this.tableId = tableId;
        this.table = table;
    }

    @Override
    public final void run() {
        if (service.tableManager.getTable(tableId) != table) {
            Log.w("tg3", "table #" + tableId + " is gone, no rejoin");
            return;
        }
        service.rejoinTable(table);
    }
}
