package unnamed;

/** Div storage migration from version 2 to 3: adds the raw JSON table. */
public final class MigrationV2ToV3 {
    public void migrate(HostRef db) {
        db.execute("CREATE TABLE IF NOT EXISTS raw_json(raw_json_id TEXT NOT NULL PRIMARY KEY, raw_json_data BLOB NULLABLE)");
    }
}
