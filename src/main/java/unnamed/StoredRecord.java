package unnamed;

import org.json.JSONObject;

/** A raw JSON entry of the div storage: its id and data (null when none is stored). */
public final class StoredRecord {
    public final String id;
    public final JSONObject data;

    public StoredRecord(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
