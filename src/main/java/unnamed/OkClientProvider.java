package unnamed;

import android.content.Context;

/**
 * The Odnoklassniki client of the login screen and the permissions the app asks for at login.
 */
public final class OkClientProvider {

    /** Full API access and a long-lived token, so the login survives restarts. */
    public static final String[] defaultScopes = {"VALUABLE_ACCESS", "LONG_ACCESS_TOKEN"};

    private OkClientProvider() {
    }

    public static ApiClient getClient(Context context) {
        return ApiClient.getInstance(context);
    }
}
