// Stand-in for DivKit's JSON entity parser (not served), named by the bundled layout codecs only:
// only the members they call. Reads an entity from JSON and writes it back.
package unnamed;

import org.json.JSONObject;

public interface JsonDeserializer {
    Object deserialize(DecodeContext context, JSONObject data);

    JSONObject serialize(DecodeContext context, Object value);
}
