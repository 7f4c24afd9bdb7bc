/*
 * Background thread that asks the API, one permission at a time, whether the app holds each listed
 * permission, then posts one result to the application's main handler. The loop stops at the first
 * reply that could not be parsed, carries error_msg, or lacks a true result. A last response
 * without error_msg is posted with code 0. Otherwise code 1 is posted with the error text, or with
 * null when no response exists, as with an empty permissions array.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.BaseApplication;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionCheckThread extends Thread {
    public final String[] permissions;
    public final Context context;
    public final MultiTypeHolder2 callback;

    public PermissionCheckThread(String[] strArr, Context context, MultiTypeHolder2 multiTypeHolder2) {
        this.permissions = strArr;
        this.context = context;
        this.callback = multiTypeHolder2;
    }

    @Override
    public final void run() {
        JSONObject response = null;

        for (int i = 0, length = permissions.length; i < length; i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ext_perm", permissions[i]);
            try {
                String string = ApiClient.getInstance(context).request("users.hasAppPermission", params, ApiConstants.DEFAULT);
                // The reply may be a JSON object, a bare result or an error text
                try {
                    response = new JSONObject(string);
                } catch (JSONException e) {
                    try {
                        // A bare value such as true becomes {result:true}, which org.json parses
                        // despite the unquoted key.
                        response = new JSONObject("{result:" + string + "}");
                    } catch (JSONException e2) {
                        try {
                            // Any other text is kept as an error message, and if even that fails
                            // to parse the response is null.
                            response = new JSONObject("{error_msg:" + string + "}");
                        } catch (JSONException e3) {
                            response = null;
                        }
                    }
                }
            } catch (IOException ioException) {
                response = null;
                try {
                    // A network failure becomes an error_msg, so it stops the loop like an error
                    // returned by the server.
                    response = new JSONObject().put("error_msg", String.valueOf(ioException.getMessage()));
                } catch (JSONException jsonException) {
                }
            }

            if (response == null || response.has("error_msg") || !response.optBoolean("result")) {
                break;
            }
        }

        // The context's application must be a BaseApplication, whose mainHandler receives the
        // result runnable.
        if (response != null && !response.has("error_msg")) {
            ((BaseApplication) context.getApplicationContext()).mainHandler.post(new PermissionResultRunnable(0, callback, response));
            return;
        }

        try {
            String string = null;
            if (response != null) {
                string = response.getString("error_msg");
            }
            ((BaseApplication) context.getApplicationContext()).mainHandler.post(new PermissionResultRunnable(1, callback, string));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
