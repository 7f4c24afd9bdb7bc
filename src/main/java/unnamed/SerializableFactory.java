/*
 * Looks up a JSON template by type name, or parses one from a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface SerializableFactory {
    JsonTemplate get(String typeName);

    JsonTemplate parse(String name, JSONObject json) throws JSONException;
}
