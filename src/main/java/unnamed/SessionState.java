package unnamed;

import android.database.sqlite.SQLiteDatabase;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;

/**
 * Shared state of a session, used by several owners that each read their own fields: the crash
 * report session ids with their file storage, a database manager's lock, cache and opener, an ad
 * session's start time, and the skeleton data of an animation.
 */
public final class SessionState {

    /** Session files are named "aqs." followed by the quality session id. */
    public static final String SESSION_FILE_PREFIX = "aqs.";

    public static final SessionFileFilter SESSION_FILE_FILTER = new SessionFileFilter();

    /** Newest first, so Collections.min picks the most recently modified file. */
    public static final Comparator<File> FILE_COMPARATOR = new Comparator<File>() {
        @Override
        public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
        }
    };

    public Object sessionId;
    public Object qualitySessionId;
    public Object fileStorage;

    public Object lock;
    public Object cache;
    public Object opener;

    public boolean started;
    public long startedAt;

    public SkeletonModel skeletonData;

    public SessionState() {
    }

    public SessionState(SkeletonModel skeletonData) {
        this.skeletonData = skeletonData;
    }

    /** The database manager's wrapper of db: one per database, kept in cache under lock. */
    public HostRef wrap(SQLiteDatabase db) {
        synchronized (lock) {
            java.util.Map<Object, Object> wrappers = (java.util.Map<Object, Object>) cache;
            HostRef ref = (HostRef) wrappers.get(db);
            if (ref == null) {
                ref = new HostRef(db);
                wrappers.put(db, ref);
            }
            return ref;
        }
    }

    /**
     * Records qualitySessionId for sessionId as an empty file in the session's directory. Nothing
     * is written when either id is null; a failed write is only logged.
     */
    public static void writeSessionFile(FileStorage fileStorage, String sessionId, String qualitySessionId) {
        if (sessionId == null || qualitySessionId == null) {
            return;
        }
        File dir = new File((File) fileStorage.filesDir, sessionId);
        dir.mkdirs();
        try {
            new File(dir, SESSION_FILE_PREFIX + qualitySessionId).createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }

    /** The skeleton's mix time between two animations: its default (no mixes set here). */
    public float defaultMix;

    public float getMix(SkeletonAnimation from, SkeletonAnimation to) {
        return defaultMix;
    }
}
