package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

/**
 * Opens a table from a deep link (game://tables/open?id=...): asks the table game service to join
 * it (the table screen opens when the server confirms) and closes the link screen.
 */
public final class OpenTableRunnable implements Runnable {
    public final HandleDeepLinkingActivity activity;
    public final long tableId;
    /** 1: join as a player. */
    public final int mode;

    public OpenTableRunnable(HandleDeepLinkingActivity activity, long tableId, int mode) {
        this.activity = activity;
        this.tableId = tableId;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TableGameService tableService = activity.appService;
        if (mode == 1 && tableService != null) {
            try {
                tableService.joinTable(tableId);
            } catch (Exception e) {
                Log.w("HandleDeepLinkingActivity", "Can't open table #" + tableId, e);
            }
        }
        activity.finish();
    }
}
