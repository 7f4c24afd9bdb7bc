// Stand-in for unnamed.AuthListener, a library internal that only the bundled library fragments
// name (not served): only the members they call. Told of a sign-in's outcome.
package unnamed;

public interface AuthListener {
    void onSuccess(org.json.JSONObject data);

    void onError(String message);
}
