// Stand-in for unnamed.RawJson (DivKit's raw JSON record, renamed in the bundled fragments): only
// the members the bundled code calls.
package unnamed;

import org.json.JSONObject;

public class RawJson {
    public final String id;
    public final JSONObject data;

    public RawJson(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
