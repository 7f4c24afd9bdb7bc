// Stand-in for unnamed.StoredValuesController (DivKit's stored-values controller, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredValuesController {
    public Object repositoryProvider;

    public static StoredValue parseStoredValue(JSONObject data, String type, String name) throws JSONException {
        final Object value = data.get("value");
        return new StoredValue() {
            @Override
            public Object extractValue() {
                return value;
            }
        };
    }
}
