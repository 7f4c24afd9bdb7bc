package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * The social network account the user signed in with and the ids of its friends there, as the
 * social sign-in kept them in the preferences ("socialIdType": a SocialIdType name,
 * "socialFriendIds": a JSON list). Both are absent when no social account is signed in.
 */
public final class RosterFilterHelper {

    private RosterFilterHelper() {
    }

    public static SocialIdType getSocialIdType(BaseApplication application) {
        String name = application.preferences.getString("socialIdType", null);
        if (name == null) {
            return null;
        }
        try {
            return SocialIdType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Returns null when no list is stored or it cannot be read. */
    public static ArrayList<String> getSocialFriendIds(BaseApplication application) {
        SharedPreferences preferences = application.preferences;
        String json = preferences.getString("socialFriendIds", null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
