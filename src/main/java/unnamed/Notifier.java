package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Follow-up work posted by its owner, chosen by kind.
 * 13: the ChangeTracker's posted update has run, so it may post the next one.
 * 14: the game service is available again; the GameTableService rejoins each open table.
 * 15: the games sign-in completed; the GoogleAuthManager reports success.
 */
public final class Notifier implements Runnable {

    public final Object owner;
    public final int kind;

    public Notifier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                ChangeTracker tracker = (ChangeTracker) owner;
                synchronized (tracker) {
                    tracker.done = false;
                }
                break;
            }
            case 14: {
                GameTableService service = (GameTableService) owner;
                // A copy, since rejoining may change the table map.
                ArrayList<Table> tables = new ArrayList<>(((HashMap<Long, Table>) service.tableManager.tables).values());
                for (Table table : tables) {
                    service.rejoinTable(table);
                }
                break;
            }
            default:
                ((GoogleAuthManager) owner).notifySignInResult(true);
                break;
        }
    }
}
