package unnamed;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The raw JSON entry at the cursor's row. The data is read when asked for; once the caller
 * marks the record consumed it is not read again.
 */
public final class CursorRecord {
    public final StorageBridge storage;
    public final Cursor cursor;
    public final String id;
    public boolean consumed;

    public CursorRecord(StorageBridge storage, Cursor cursor) {
        this.storage = storage;
        this.cursor = cursor;
        this.id = cursor.getString(StorageBridge.getColumnIndexOrThrow(storage, cursor, "raw_json_id"));
    }

    /** Null when no data is stored, it is not JSON, or the record was consumed. */
    public JSONObject getData() {
        if (consumed) {
            return null;
        }
        byte[] blob = cursor.getBlob(StorageBridge.getColumnIndexOrThrow(storage, cursor, "raw_json_data"));
        if (blob == null) {
            return null;
        }
        try {
            return new JSONObject(new String(blob, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }
}
