// Stand-in for unnamed.UserIdJson (the user-id JSON object of Firebase Crashlytics' metadata), a
// renamed internal of a bundled library that no registry serves under this name; only the bundled
// library fragments (TaskDispatcher) name it: the members they use.
package unnamed;

import org.json.JSONObject;

public class UserIdJson extends JSONObject {
}
