package unnamed;

import android.database.Cursor;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

/**
 * An open read: the cursor is made on first use; closing closes it and then runs onClose.
 */
public final class ReadQuery implements Closeable {
    public final Function0 onClose;
    public final Function0<Cursor> open;
    public Cursor cursor;

    public ReadQuery(Function0 onClose, Function0<Cursor> open) {
        this.onClose = onClose;
        this.open = open;
    }

    public Cursor cursor() {
        if (cursor == null) {
            cursor = open.invoke();
        }
        return cursor;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
        onClose.invoke();
    }
}
