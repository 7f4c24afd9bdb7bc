// Stand-in for unnamed.PreferenceInserter (WorkManager's Preference insertion adapter, renamed in
// the bundled library fragments): only the members the bundled code calls.
package unnamed;

public class PreferenceInserter {
    public final androidx.room.RoomDatabase database;
    public final int kind;

    public PreferenceInserter(androidx.room.RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /** Inserts or replaces the row; the caller holds the transaction. */
    public void insert(PreferenceEntry entry) {
        androidx.sqlite.db.SupportSQLiteStatement st = database.compileStatement(
                "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        st.bindString(1, entry.key);
        if (entry.value == null) {
            st.bindNull(2);
        } else {
            st.bindLong(2, entry.value);
        }
        st.executeInsert();
    }
}
