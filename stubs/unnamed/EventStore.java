// Stand-in for unnamed.EventStore (a transport library's SQLite event store, renamed in the bundled
// fragments; holds no events): only the members the bundled code calls.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public final Config config = new Config();
    public SQLiteDatabase database;

    public static class Config {
        public int loadBatchSize = 200;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public List<StoredEvent> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        return new ArrayList<>();
    }

    /** "(1,2,3)" for the ids of the given stored events. */
    public static String toIdList(Iterable<?> events) {
        StringBuilder b = new StringBuilder("(");
        for (Object e : events) {
            if (b.length() > 1) {
                b.append(',');
            }
            b.append(((StoredEvent) e).id);
        }
        return b.append(')').toString();
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
    }
}
