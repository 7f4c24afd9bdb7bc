// Stand-in for com.facebook.appevents.suggestedevents.ViewOnClickListener, whose obfuscated members
// below the served facebook-core 16.0.0 lacks; only the bundled library fragments (TaskDispatcher)
// call it. They do nothing.
package unnamed;

import org.json.JSONObject;

public class ViewOnClickListener {
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }
}
