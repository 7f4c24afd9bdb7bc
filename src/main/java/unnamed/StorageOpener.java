package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The div storage database's opener (StorageBridge kind 0): its open helper, the database it
 * handed out, how many readers hold it, and the threads and entries that use it.
 */
public final class StorageOpener {
    public Object openHelper;
    public SQLiteDatabase database;
    public int openCount;
    public Object activeThreads;
    public Object pendingEntries;
}
