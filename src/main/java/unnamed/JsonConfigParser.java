/*
 * Parses JSON by delegating to u3.a.a; JSONException propagates to callers.
 */
package unnamed;

import org.json.JSONException;

public abstract class JsonConfigParser {
    public static com.ironsource.u3 parse(String json) throws JSONException {
        return com.ironsource.u3.a.a(json);
    }
}
