package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;

import kotlin.Pair;

/**
 * The div storage's database (version 3). A new database gets the tables; an older one runs the
 * storage's migration for each version step, and a step without one makes the tables anew.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final DatabaseCreateFunctionAdapter createAdapter;
    public final SessionState manager;
    public final DatabaseUpgradeFunctionAdapter upgradeAdapter;

    public DatabaseOpenHelper(Context context, String name, DatabaseCreateFunctionAdapter createAdapter,
            SessionState manager, DatabaseUpgradeFunctionAdapter upgradeAdapter) {
        super(context, name, null, 3);
        this.createAdapter = createAdapter;
        this.manager = manager;
        this.upgradeAdapter = upgradeAdapter;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StorageBridge.createTables(new HostRef(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Map migrations = (Map) upgradeAdapter.storage.certificates;
        for (int v = oldVersion; v < newVersion; v++) {
            MigrationV2ToV3 migration = (MigrationV2ToV3) migrations.get(new Pair(v, v + 1));
            if (migration != null) {
                migration.migrate(new HostRef(db));
            } else {
                StorageBridge.createTables(new HostRef(db));
            }
        }
    }
}
