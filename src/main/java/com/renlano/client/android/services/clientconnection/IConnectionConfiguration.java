package com.renlano.client.android.services.clientconnection;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

/**
 * The connection settings, kept in the default shared preferences: the server list
 * (cso://host:port), the last server connected to and when, the auth strategy with its credentials,
 * and the guest id. One instance a process, so a connection made with it can tell when it changed.
 */
public final class IConnectionConfiguration {

    private static final String KEY_SERVERS = "CONNECTION_SERVERS";
    private static final String KEY_LAST_SERVER = "CONNECTION_LAST_SERVER";
    private static final String KEY_LAST_CONNECT_TIME = "CONNECTION_LAST_CONNECT_TIME";
    private static final String KEY_AUTH_STRATEGY = "AUTH_STRATEGY";
    private static final String KEY_LOGIN = "AUTH_LOGIN";
    private static final String KEY_PASSWORD = "AUTH_PASSWORD";
    private static final String KEY_GUEST_ID = "AUTH_GUEST_ID";

    private static IConnectionConfiguration instance;

    private final Context context;
    private final SharedPreferences preferences;

    private IConnectionConfiguration(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** One per application: the host may start a new application in the same process. */
    public static synchronized IConnectionConfiguration getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new IConnectionConfiguration(context.getApplicationContext());
        }
        return instance;
    }

    public static IConnectionConfiguration from(Context context) {
        return getInstance(context);
    }

    /** The configured servers, a new list each call; the defaults while none is stored. */
    public ArrayList<Uri> getServers() {
        String stored = preferences.getString(KEY_SERVERS, null);
        if (stored == null) {
            return getDefaultServers();
        }
        ArrayList<Uri> servers = new ArrayList<>();
        for (String server : TextUtils.split(stored, "\n")) {
            servers.add(Uri.parse(server));
        }
        return servers;
    }

    public ArrayList<Uri> getDefaultServers() {
        ArrayList<Uri> servers = new ArrayList<>();
        for (String server : context.getResources().getStringArray(R.array.connection_servers)) {
            servers.add(Uri.parse(server));
        }
        return servers;
    }

    public Uri getDevelopmentServer() {
        return Uri.parse(context.getString(R.string.dev_server_configuration));
    }

    public boolean isDevServer() {
        ArrayList<Uri> servers = getServers();
        return servers.size() == 1 && servers.get(0).equals(getDevelopmentServer());
    }

    public void setServers(List<String> servers) {
        // A new list also forgets the last server, so the next connect follows the list order.
        preferences.edit().putString(KEY_SERVERS, TextUtils.join("\n", servers))
                .remove(KEY_LAST_SERVER).remove(KEY_LAST_CONNECT_TIME).apply();
    }

    public void setServerUrls(List<String> servers) {
        setServers(servers);
    }

    public Uri getLastServer() {
        String server = preferences.getString(KEY_LAST_SERVER, null);
        return server == null ? null : Uri.parse(server);
    }

    public void setLastServer(Uri server) {
        preferences.edit().putString(KEY_LAST_SERVER, server == null ? null : server.toString()).apply();
    }

    public long getLastConnectTime() {
        return preferences.getLong(KEY_LAST_CONNECT_TIME, 0);
    }

    public void setLastConnectTime(long time) {
        preferences.edit().putLong(KEY_LAST_CONNECT_TIME, time).apply();
    }

    public BaseApplication.AuthStrategy getAuthStrategy() {
        String name = preferences.getString(KEY_AUTH_STRATEGY, null);
        return name == null ? null : BaseApplication.AuthStrategy.valueOf(name);
    }

    public void setAuthStrategy(BaseApplication.AuthStrategy strategy) {
        preferences.edit().putString(KEY_AUTH_STRATEGY, strategy == null ? null : strategy.name()).apply();
    }

    public String getLogin() {
        return preferences.getString(KEY_LOGIN, null);
    }

    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, null);
    }

    /** E-mail credentials, which also make the internal login the strategy. */
    public void setCredentials(String login, String password) {
        preferences.edit().putString(KEY_LOGIN, login).putString(KEY_PASSWORD, password)
                .putString(KEY_AUTH_STRATEGY, BaseApplication.AuthStrategy.INTERNAL.name()).apply();
    }

    /** Whether a login can start without asking: a strategy is chosen, with its credentials. */
    public boolean hasCredentials() {
        BaseApplication.AuthStrategy strategy = getAuthStrategy();
        if (strategy == BaseApplication.AuthStrategy.INTERNAL) {
            return !TextUtils.isEmpty(getLogin()) && !TextUtils.isEmpty(getPassword());
        }
        return strategy != null;
    }

    /** Whether this device has an account chosen: a strategy, or a guest id from an earlier start. */
    public boolean isRegistered() {
        return getAuthStrategy() != null || !TextUtils.isEmpty(getGuestId());
    }

    /**
     * Starts the next login afresh: the last-server record goes, so it follows the list order. The
     * account (strategy, credentials, guest id) stays, since a successful login calls this too.
     */
    public void resetAuth() {
        preferences.edit().remove(KEY_LAST_SERVER).remove(KEY_LAST_CONNECT_TIME).apply();
    }

    /**
     * The server refused this account as blocked: the stored account (strategy, credentials, guest
     * id) is forgotten, so the next start asks how to log in instead of retrying it.
     */
    public void onUserBlocked() {
        preferences.edit().remove(KEY_AUTH_STRATEGY).remove(KEY_LOGIN).remove(KEY_PASSWORD)
                .remove(KEY_GUEST_ID).remove(KEY_LAST_SERVER).remove(KEY_LAST_CONNECT_TIME).apply();
    }

    public String getGuestId() {
        return preferences.getString(KEY_GUEST_ID, null);
    }

    public void setGuestId(String guestId) {
        preferences.edit().putString(KEY_GUEST_ID, guestId).apply();
    }

    public String getGuestUid() {
        return getGuestId();
    }

    /** Blocks: must not run on the main thread (see AppUtils.getDeviceId2). */
    public String getDeviceId() {
        return AppUtils.getDeviceId2(context);
    }
}
