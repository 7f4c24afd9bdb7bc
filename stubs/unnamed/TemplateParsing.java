// Stand-in for unnamed.TemplateParsing, DivKit's template parser (the bundled fragments' name; not
// served): only the members the bundled code calls. DivKit is not bundled, so no template parses.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateParsing {
    private TemplateParsing() {
    }

    public static JsonTemplate parseTemplate(Object env, String id, JSONObject json) throws JSONException {
        throw new JSONException("Template '" + id + "' can't be parsed: DivKit is not bundled");
    }
}
