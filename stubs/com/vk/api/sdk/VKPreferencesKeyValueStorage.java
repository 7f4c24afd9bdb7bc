// Stand-in for the VK SDK's key-value storage (VK SDK not served): strings kept in the app's
// shared preferences file of the given name. Sign-in itself answers "no account".
package com.vk.api.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class VKPreferencesKeyValueStorage {

    public final SharedPreferences prefs;

    public VKPreferencesKeyValueStorage(Context context, String prefStorageName) {
        prefs = context.getSharedPreferences(prefStorageName, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
