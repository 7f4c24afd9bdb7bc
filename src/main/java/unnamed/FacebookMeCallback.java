package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Keeps the user object of a Facebook "me" request in the holder's first slot (null when the
 * request failed).
 */
public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final JSONObject[] holder;

    public FacebookMeCallback(JSONObject[] holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        holder[0] = object;
    }
}
