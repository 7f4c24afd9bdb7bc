package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Opens a friend's table (the first one found where he plays): asks the game service to join it;
 * the table screen opens when the server confirms. Runs on the UI thread, so the binder call goes
 * to a worker thread. Nothing happens while the screen has no game service.
 */
public final class OpenTableTask implements Runnable {
    public final DialogOwner owner;
    public final ITableInfo tableInfo;
    /** As for TableSlots.openTable: the joined table may take another table's slot. */
    public final boolean autoChange;
    /** Where the request came from (3: a friend's table). */
    public final int source;

    public OpenTableTask(DialogOwner owner, ITableInfo tableInfo, boolean autoChange, int source) {
        this.owner = owner;
        this.tableInfo = tableInfo;
        this.autoChange = autoChange;
        this.source = source;
    }

    @Override
    public final void run() {
        final TableGameService service = (TableGameService) owner.service;
        if (service == null) {
            return;
        }
        final long tableId = ((TableDetails) tableInfo.message).tableId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    service.joinTable(tableId);
                } catch (Exception e) {
                    Log.w("OpenTableTask", "Can't open table #" + tableId, e);
                }
            }
        }, "OpenTable").start();
    }
}
