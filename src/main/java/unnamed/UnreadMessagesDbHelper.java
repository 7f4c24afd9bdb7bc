package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database of chat messages not read yet, so they survive a restart of the service: one row
 * per message with sender, kind, text and time.
 */
public final class UnreadMessagesDbHelper extends SQLiteOpenHelper {

    public static final String TABLE = "unread_messages";
    public static final String[] COLUMNS = {"fromJid", "fromName", "msgType", "msgBody", "timestamp"};

    public UnreadMessagesDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, fromJid TEXT, fromName TEXT,"
                + " msgType TEXT, msgBody TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
