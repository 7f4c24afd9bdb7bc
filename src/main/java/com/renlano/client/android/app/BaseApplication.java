/*
 * Application subclass that sets up the process once in onCreate and then serves the rest of the
 * app as a shared holder of settings, counters and session state. onCreate opens the default
 * preferences first and brings the stored server list up to a configuration version taken from
 * resources. It then installs a process-wide exception handler and initializes the social, billing
 * and payment-system libraries, plus AppMetrica and AppsFlyer only when their key resource is
 * non-empty. Later, setAppInForeground links three kinds of state: it shows a deferred reconnect
 * screen and pauses or resumes the theme music, which plays only while neither the user nor
 * backgrounding has paused it. Counters, cached resource values and a single-thread executor are
 * offered to other code through public methods.
 */
package com.renlano.client.android.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AdsConsentListener;
import unnamed.AdsConsentManager;
import unnamed.AppExceptionHandler;
import unnamed.AppHost;
import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ApplicationHolder;
import unnamed.BillingManager;
import unnamed.CardPair;
import unnamed.DexInstaller;
import unnamed.DispatchRunnable3;
import unnamed.ErrorReporter;
import unnamed.FileStorage;
import unnamed.GoogleAuthManager;
import unnamed.InAppValidationListener;
import unnamed.IntentFactory;
import unnamed.KeyValueMap;
import unnamed.MessageHandler;
import unnamed.ObjectHolder;
import unnamed.ParcelUtils;
import unnamed.PaymentSystem;
import unnamed.ResultHolder;
import unnamed.SessionState;
import unnamed.SoundUtils;
import unnamed.StorageBridge;
import unnamed.StringUtils4;
import unnamed.SubscriptionValidationListener;
import unnamed.VkScopes;
import unnamed.VolumeListener;

/**
 * Customized {@link Application} that initializes the SDKs and payment systems and handles music and reconnect state.
 */
public class BaseApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener, AppHost, VolumeListener {

    public static final int TYPE_NONE = 0;


    /**
     * cached value of resource integer game_module_id for fast access
     */
    public int gameModuleIdCache = -1;
    /**
     * cached value of resource array game_kinds_ids for fast access
     */
    public int[] gameKindIdsCache = null;

    /**
     * The holder is built in the constructor, so applicationHolder already refers to this instance
     * before attachBaseContext and onCreate run.
     */
    public BaseApplication() {
        ApplicationHolder holder = new ApplicationHolder();
        holder.application = this;
        applicationHolder = holder;
    }


    public final AuthStrategy getAuthStrategy() {
        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(this);
        return configuration.getAuthStrategy();
    }

    @Override
    public final void attachBaseContext(Context newContext) {
        super.attachBaseContext(newContext);
        // Runs right after super.attachBaseContext, because the base context has to be attached
        // first, and before onCreate, so it comes ahead of all initialization in this class.
        DexInstaller.install(this);
    }

    public final int[] getGameKindIds()
    {
        // Null means not loaded yet. The array is read from resources on the first call, and the
        // same array instance is returned afterwards, so all callers share it.
        if (gameKindIdsCache == null)
        {
            gameKindIdsCache = getResources().getIntArray(R.array.game_kinds_ids);
        }
        return gameKindIdsCache;
    }

    public final int getGameModuleId() {
        // -1 marks the value as unloaded, and any negative value counts as unloaded, so a negative
        // resource value would be read again on every call.
        if (gameModuleIdCache < 0)
        {
            gameModuleIdCache = getResources().getInteger(R.integer.game_module_id);
        }
        return gameModuleIdCache;
    }

    /** The game the statistics and tables are of: the first game kind. */
    public final int getGameId() {
        // An empty game_kinds_ids array makes this throw ArrayIndexOutOfBoundsException.
        return getGameKindIds()[0];
    }

    /** The statistics kinds shown in the profile (cash games, tournaments). */
    public final int[] getGameModes() {
        return getResources().getIntArray(R.array.game_modes);
    }

    /** Whether tables switch by themselves in multi-table play: the user's setting. */
    public final boolean isAutoSwitchEnabledGlobal() {
        // Either source turns it on: the in-memory flag autoSwitchTablesEnabled or the stored
        // preference, which defaults to false.
        return autoSwitchTablesEnabled || preferences.getBoolean("auto_switch_tables_enabled_global", false);
    }

    /** This session's pause switch of the auto switch. */
    public final boolean isAutoSwitchEnabledLocal() {
        return autoSwitchEnabledLocal;
    }

    public final void setAutoSwitchEnabledLocal(boolean enabled) {
        autoSwitchEnabledLocal = enabled;
    }

    /**
     * The account's credentials were changed (cleared on logout): the stored account goes with
     * them, so the next start asks for a login.
     */
    public final void onCredentialsChanged() {
        // Only a logout, when the credentials are null, clears the stored auth strategy; while
        // credentials are present the configuration is left as it is.
        if (loginCredentials == null) {
            IConnectionConfiguration.getInstance(this).setAuthStrategy(null);
        }
    }

    public final int getNotificationIconSize() {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Integer math on the shorter screen side: 1080x1920 gives 1080 * 875 / 1000 = 945 pixels.
        // Multiplying before dividing keeps the fraction from truncating to zero.
        return Math.min(dm.widthPixels, dm.heightPixels) * 875 / 1000;
    }

    public Class resolveClass(Class descriptor)
    {
        // Returns its argument unchanged; the method is not final, so a subclass can map a class
        // to another one.
        return descriptor;
    }

    public final synchronized long incrementCounter(String key) {
        // Counters live under "counter_" + key with a default of 0, so the first call for a key
        // returns 1 and the second returns 2. synchronized makes the read and the write one step
        // on this object, so two threads can't both read 4 and store 5; clearCounters shares the
        // same lock.
        long counter = preferences.getLong("counter_" + key, 0);
        preferences.edit().putLong("counter_" + key, ++counter).apply();
        return counter;
    }

    public int getDefaultValue()
    {

        return 0;
    }

    public CardPair getPaymentConfig()
    {
        return null;
    }

    public int getTableOrientationMode() {
        // The mode is stored as the enum constant's name, with AUTO as the default: "PORTRAIT"
        // gives 3 and the default gives 1. valueOf throws IllegalArgumentException for a stored
        // name that matches no constant.
        String rc = preferences.getString("key_settings_table_orientation_mode", BaseApplication.TableOrientationMode.AUTO.name());
        return BaseApplication.TableOrientationMode.valueOf(rc).getValue();
    }

    public final synchronized AppSettings getSessionCache() {
        // Made lazily under the object's lock, so concurrent first calls get one shared instance.
        if (sessionCache == null) {
            sessionCache = new AppSettings();
        }
        return sessionCache;
    }

    public final boolean isAppInForeground() {
        // The flag lives in preferences, where setAppInForeground writes it, so it is read from
        // there rather than from a field.
        return preferences.getBoolean("isAppInForeground", false);
    }

    public final boolean isShowPlayersMessages() {
        return preferences.getBoolean("key_settings_show_players_messages", true);
    }

    public final void reportAppMetricaEvent(String name, Object... params) {
        String apiKey = getString(R.string.appmetrica_api_key);
        // Without an API key, onCreate does not activate AppMetrica, so events are dropped here as
        // well.
        if (apiKey == null || apiKey.isEmpty()) {
            return;
        }

        KeyValueMap parameters = AppUtils.mapOf(params);
        // Any Throwable from the SDK is logged and passed to the error reporter instead of
        // propagating to the caller.
        try {
            YandexMetrica.reportEvent(name, parameters);
        } catch (Throwable e) {
            Log.e("BaseApplication", "AppMetrica: can't log event", e);
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * The event is always logged as "impression". The params only become its values.
     * session_uptime is "0" when the ad session has not started. Otherwise it is milliseconds since
     * startedAt on the elapsedRealtime clock: startedAt 10000 at now 25000 gives "15000".
     */
    public final void reportAppsFlyerEvent(Object... params) {
        // This is the same key check as the AppsFlyer setup in onCreate: with an empty dev key the
        // SDK was not started, and nothing is sent.
        if (StringUtils4.isEmpty(getString(R.string.appsflyer_dev_key))) {
            return;
        }

        try {
            AppsFlyerLib client = AppsFlyerLib.getInstance();

            SessionState session = adSession;
            KeyValueMap parameters = AppUtils.mapOf(params);
            parameters.put("session_id", session.sessionId);
            parameters.put("session_uuid", session.sessionId);
            parameters.put("session_uptime", Long.toString(!session.started ? 0 : SystemClock.elapsedRealtime() - session.startedAt));

            client.logEvent(this, "impression", parameters);
        } catch (Throwable e) {
            Log.e("BaseApplication", "AppsFlyer: can't log event", e);
            ErrorReporter.getInstance().report(e);
        }
    }

    public final void reportFirebaseEvent(String name, Object... params) {
        try {
            // The params become a map through AppUtils.mapOf and then a Bundle. Unlike the other
            // report methods there is no key check, and any failure, including a call before
            // onCreate has set firebaseAnalytics, is only reported.
            Bundle b = AppUtils.toBundle(AppUtils.mapOf(params));
            firebaseAnalytics.logEvent(name, b);
        } catch (Throwable e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d("BaseApplication", "onCreate()");

        // system environment info
        Log.i("BaseApplication", "Device configuration: " + getResources().getConfiguration());
        Log.i("BaseApplication", "Device display metrics: " + getResources().getDisplayMetrics());
        Log.i("BaseApplication", "Device Resources configuration: " + AppUtils.getScreenConfigName(this));

        // Do base initialization
        AppInitializer.init(getApplicationContext());
        // Preferences are opened first because the configuration check below and most methods in
        // this class read this field.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundUtils = new SoundUtils(this);
        // The Google sign-in helper reads its strings and the current screen through the app.
        contextHolder.app = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Set application package name for future use
        IntentFactory.packageName = getPackageName();

        // Update the server configuration if it's outdated
        int configVersionKey = ParcelUtils.CONFIG_VERSION;
        SharedPreferences preferences = this.preferences;
        // -1 means no version was ever stored, so with any non-negative resource version a first
        // launch runs the update. For example, stored 2 with resource 3 runs it, and stored 3
        // skips it.
        int currentConfigurationVersion = preferences.getInt("SERVER_CONFIGURATION_VERSION_KEY", -1);
        int newConfigurationVersion = getResources().getInteger(R.integer.server_configuration_version);
        Log.d("gt0", "Checking configuration version (cur/new) " + currentConfigurationVersion + "/" + newConfigurationVersion);
        if (currentConfigurationVersion < newConfigurationVersion) {
            Log.d("gt0", "Updating configuration from version " + currentConfigurationVersion + " to " + newConfigurationVersion + " version");
            IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(this);
            ArrayList newServers = configuration.getDefaultServers();

            // Servers are replaced only when the default list differs element by element from the
            // current one; otherwise only the stored version number moves on.
            if (!Arrays.deepEquals(configuration.getServers().toArray(), newServers.toArray())) {
                Log.d("gt0", "Changing servers from " + configuration.getServers() + " to " + newServers);
                ArrayList<String> serverStrings = new ArrayList<>(newServers.size());
                // The defaults are Uri objects while setServers takes strings, so each one is
                // converted with toString.
                for (Uri uri : (ArrayList<Uri>)newServers) {
                    serverStrings.add(uri.toString());
                }
                configuration.setServers(serverStrings);
            } else {
                Log.d("gt0", "Servers are up to date, skipping changing");
            }

            Log.d("gt0", "Configuration successfully updated from version " + currentConfigurationVersion + " to " + newConfigurationVersion + " version");
            // commit changes now to be safe that server configuration will committed in case of crash
            preferences.edit().putInt("SERVER_CONFIGURATION_VERSION_KEY", newConfigurationVersion).commit();
        } else {
            Log.d("gt0", "Configuration is up to date");
        }

        // The previous default handler is kept in defaultExceptionHandler before
        // AppExceptionHandler replaces it, so it stays reachable after the swap.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this));

        // Register the ads consent listener
        AdsConsentManager adsConsentManager = AdsConsentManager.getInstance(this);
        AdsConsentListener adsConsentListener = new AdsConsentListener();
        ArrayList listeners = adsConsentManager.listeners;
        // A new listener is made on every onCreate. It is added, and seeded with the manager and
        // its current status, only when the list holds no equal listener, so repeated registration
        // adds no duplicate.
        if (!listeners.contains(adsConsentListener)) {
            listeners.add(adsConsentListener);
            adsConsentListener.manager = adsConsentManager;
            adsConsentListener.status = adsConsentManager.status;
        }

        // Initialize Vkontakte SDK
        VKScope[] authData = VkScopes.scopes;
        // The VK key-value storage has to exist before the token migration below writes into it,
        // and before VK.initialize runs.
        VkScopes.storage = new VKPreferencesKeyValueStorage(this, "com.vkontakte.android_pref_name");

        {
            // migration of the access token stored by the old vk sdk
            SharedPreferences preferences0 = PreferenceManager.getDefaultSharedPreferences(this);
            String old_vk_token = preferences0.getString("VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH", null);

            if (old_vk_token != null) {
                // The old token is removed before it is parsed, so each stored token is migrated
                // at most once, even if parsing stops partway.
                preferences0.edit().remove("VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH").apply();

                // The token is an &-joined list of key=value pairs: "access_token=a&user_id=7"
                // becomes {access_token=a, user_id=7}. A repeated key overwrites the earlier
                // value.
                String[] data = old_vk_token.split("&");
                HashMap<String, String> mapped = new HashMap<>(data.length);
                for (String partExpr : data) {
                    String[] part = partExpr.split("=");
                    mapped.put(part[0], part[1]);
                }

                // Values are copied into the new storage only when both access_token and user_id
                // are present; otherwise the old token is simply dropped.
                if (mapped.containsKey("access_token") && mapped.containsKey("user_id")) {
                    for (String k : mapped.keySet()) {
                        VkScopes.storage.put(k, mapped.get(k));
                    }
                }
            }
        }
        VK.initialize(this);

        // Initialize FaceBook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Initialize AppMetrica if needed
        {
            String apiKey = getString(R.string.appmetrica_api_key);
            // AppMetrica is activated, together with activity auto-tracking, only for a non-empty
            // API key.
            if (apiKey != null && !apiKey.isEmpty()) {
                YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build();
                YandexMetrica.activate(this, config);
                YandexMetrica.enableActivityAutoTracking(this);
            }
        }

        // AppsFlyer init if needed
        {
            // AppsFlyer runs only when a dev key is set. init comes before start, and the purchase
            // client then watches Google Play transactions and hands subscription and in-app
            // validation results to the two listeners.
            if (!StringUtils4.isEmpty(getString(R.string.appsflyer_dev_key))) {
                AppsFlyerLib conversionDataListener = AppsFlyerLib.getInstance();

                conversionDataListener.setDebugLog(true);
                conversionDataListener.init(getString(R.string.appsflyer_dev_key), null, this);
                conversionDataListener.start(this);

                // Observe purchases and validate them.
                new PurchaseClient.Builder(getApplicationContext(), Store.GOOGLE)
                        .logSubscriptions(true)
                        .autoLogInApps(true)
                        .setSandbox(false)
                        .setSubscriptionValidationResultListener(new SubscriptionValidationListener())
                        .setInAppValidationResultListener(new InAppValidationListener())
                        .build()
                        .startObservingTransactions();
            }
        }

        // Initialize Google billing library
        Context applicationContext = getApplicationContext();
        // BillingManager.instance is shared by the whole process. It is created, and its billing
        // client connected, only when none exists yet, with the manager itself acting as the
        // connection listener.
        if (BillingManager.instance == null) {
            BillingManager billingManager = new BillingManager(applicationContext);
            BillingManager.instance = billingManager;
            billingManager.billingClient.startConnection(billingManager);
        }

        // Initialize payment systems
        paymentSystems = new StorageBridge(this);
        // Each payment system is initialized in its own try block, so a failing system is logged
        // and the rest still start.
        for (PaymentSystem paymentSystem : (Collection<PaymentSystem>) paymentSystems.getItems()) {
            try {
                paymentSystem.init();
            } catch (Exception ex) {
                Log.e("ob2", "Can't init " + paymentSystem.getPaymentSystemId() + " payment system", ex);
            }
        }

        // background tasks initialization
        backgroundTask = new ObjectHolder(this, 12);
        // The task is queued through mainHandler instead of being run inline in onCreate.
        mainHandler.post(new DispatchRunnable3(this, 14));
    }

    @Override
    public final void onLowMemory()
    {
        Log.d("BaseApplication", "onLowMemory()");
        super.onLowMemory();
    }

    @Override
    public final void onTerminate()
    {
        Log.d("BaseApplication", "onTerminate()");
        // Disposal mirrors initialization: each system gets its own try block, so one failure
        // doesn't stop the others from being disposed.
        for (PaymentSystem paymentSystem : (Collection<PaymentSystem>) paymentSystems.getItems()) {
            try {
                paymentSystem.dispose();
            } catch (Exception ex) {
                Log.e("ob2", "Can't destroy " + paymentSystem.getPaymentSystemId() + " payment system", ex);
            }
        }
        super.onTerminate();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d("BaseApplication", "onTrimMemory() level=" + level);

        if (level >= TRIM_MEMORY_MODERATE) {
            Log.d("BaseApplication", "freeing cachedWindowBgDrawable");
        }
    }

    public final void pauseMusic(boolean internal) {
        // The two flags record who paused the music: internal pauses come from backgrounding, the
        // others from the user. The player itself is paused only while it is playing.
        if (internal) {
            pausedByBackground = true;
        } else {
            pausedByUser = true;
        }
        MediaPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            this.musicPlayer.pause();
        }
    }

    public boolean shouldShowAvatarMotivationDialog() {
        int index = getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate);
        boolean isDialogConsumed = preferences.getBoolean("key_settings_is_avatar_motivation_dialog_consumed", false);
        // Once the dialog is marked consumed, the result is false and the counters are not read.
        boolean ret = !isDialogConsumed;
        if (!isDialogConsumed) {
            int appCounter = preferences.getInt("key_settings_app_launch_counter", 0);
            int appCounterLastTime = preferences.getInt("key_settings_avatar_motivation_dialog_show_attempt", -2);

            // -2 means no attempt was stored. On the first check the attempt is stored as one
            // launch ago, so the difference starts at 1. With rate 3 and launch counter 5: 4 is
            // stored, 5 - 4 = 1 and 1 % 3 != 0, so there is no dialog; at launch 7 the difference
            // is 3 and it shows, then again at launch 10. This method writes the attempt value
            // only when it is missing.
            if (appCounterLastTime == -2) {
                appCounterLastTime = appCounter - 1;
                preferences.edit().putInt("key_settings_avatar_motivation_dialog_show_attempt", appCounterLastTime).commit();
            }

            ret = ((appCounter - appCounterLastTime) % index) == 0;
        }
        return ret;
    }

    public final synchronized void clearCounters() {
        // Every key starting with "counter_" is removed, which resets all values made by
        // incrementCounter and leaves other preferences alone.
        Map<String, ?> prefs = preferences.getAll();
        for (String key : prefs.keySet()) {
            if (key.startsWith("counter_")) {
                preferences.edit().remove(key).apply();
            }
        }
    }

    public final void postToExecutor(Runnable command) {
        // As configured, executor has at most one thread and an unbounded queue, so posted
        // commands run one at a time in the order they were posted.
        executor.execute(command);
    }

    public final void setAppInForeground(boolean appInForeground) {
        // A repeated state does nothing, so the music and the reconnect screen react only to real
        // transitions.
        if (isAppInForeground() == appInForeground) {
            return;
        }

        Log.d("BaseApplication", "Application now in " + (appInForeground ? "foreground" : "background"));

        // commit stores the flag synchronously, before the reconnect and music handling that
        // follow.
        preferences.edit().putBoolean("isAppInForeground", appInForeground).commit();

        // A reconnect change that arrived while the app was in the background is shown now, once,
        // and the pending flag is cleared.
        if (appInForeground && isReconnectPending) {
            isReconnectPending = false;
            updateReconnectActivityVisibility2();
        }

        // Background pauses and foreground resumes pass internal = true, so a pause chosen by the
        // user stays in effect.
        if (appInForeground) {
            resumeMusic(true);
        } else {
            pauseMusic(true);
        }
    }

    public final void setIsReconnect2(boolean isReconnect) {
        // Only a change triggers anything. In the foreground the reconnect screen and status
        // broadcast go out at once; in the background they wait in isReconnectPending until
        // setAppInForeground(true).
        if (this.isReconnect != isReconnect) {
            this.isReconnect = isReconnect;
            Log.d("BaseApplication", "setIsReconnect(" + isReconnect + ") isReconnectPending=" + isReconnectPending + " isInForeground()=" + isAppInForeground());
            if (isAppInForeground()) {
                isReconnectPending = false;
                updateReconnectActivityVisibility2();
            } else {
                isReconnectPending = true;
            }
        }
    }

    public final void setNeedShowWelcomeDialog(boolean needShowWelcomeDialog) {
        // The preference is stored for both values, but this method only ever sets the field to
        // true.
        preferences.edit().putBoolean("isNeedShowWelcomeDialog", needShowWelcomeDialog).commit();
        if (needShowWelcomeDialog) {
            this.needShowWelcomeDialog = true;
        }
    }

    public final void playMusic() {
        // With music turned off in the settings nothing happens, not even creating the player.
        boolean enabled = preferences.getBoolean("settings_music_enabled", true);

        if (!enabled) {
            return;
        }

        if (musicPlayer == null) {
            musicPlayer = SoundUtils.createPlayer(this, "music_theme_1");
        } else if (!musicPlayer.isPlaying()) {
            MediaPlayer player = musicPlayer;
            ArrayList players = SoundUtils.players;
            if (player != null && preferences.getBoolean("settings_music_enabled", true)
                    && ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
                player.setVolume(0.33F, 0.33F);
                SoundUtils.play(player, true, false);
            }
        }

        MediaPlayer playerMusic = musicPlayer;
        if (playerMusic != null) {
            // This runs after both branches: if either the user or backgrounding paused the music,
            // the player is held paused, so playMusic can't override a pause.
            if (pausedByUser || this.pausedByBackground) {
                playerMusic.pause();
            }
        }
    }

    public final void resumeMusic(boolean internal) {
        // Only this source's flag is cleared, and playback restarts only when both flags are
        // clear; for example, returning to the foreground after the user paused keeps the music
        // off.
        if (internal) {
            pausedByBackground = false;
        } else {
            pausedByUser = false;
        }
        MediaPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null && !musicPlayer.isPlaying() && !pausedByUser && !pausedByBackground) {
            MediaPlayer player = this.musicPlayer;
            ArrayList players = SoundUtils.players;
            if (player != null && preferences.getBoolean("settings_music_enabled", true)
                    && ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
                player.setVolume(0.33F, 0.33F);
                SoundUtils.play(player, true, false);
            }
        }
    }

    public final void updateReconnectActivityVisibility2() {
        Log.d("BaseApplication", "updateReconnectActivityVisibility() isReconnect=" + isReconnect + " isReconnectPaused=" + isReconnectPaused);
        Intent popup = IntentFactory.createIntent("ACTION_RECONNECT");
        // NEW_TASK is needed to start an activity from the application context rather than from an
        // activity. REORDER_TO_FRONT brings a running reconnect screen forward instead of stacking
        // a new one.
        popup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(popup);

        {
            // Receivers get both flags in a Bundle under "reconnectStatus", sent each time the
            // screen is started.
            Intent statusIntent = IntentFactory.createIntent("ACTION_RECONNECT_STATUS_CHANGED");
            Bundle reconnectStatus = new Bundle();
            reconnectStatus.putBoolean("isReconnect", isReconnect);
            reconnectStatus.putBoolean("isReconnectPaused", isReconnectPaused);
            statusIntent.putExtra("reconnectStatus", reconnectStatus);
            sendBroadcast(statusIntent);
        }
    }

    /**
     * Applies the sound and music settings again when the login screen starts: a quit earlier in
     * this process turned sound off, and the theme music starts when the settings allow it.
     */
    public final void refreshSettings() {
        quitting = false;
        SoundUtils.enabled = true;
        if (preferences.getBoolean("settings_music_enabled", true)) {
            playMusic();
        } else if (musicPlayer != null) {
            SoundUtils.release(musicPlayer);
            musicPlayer = null;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Stored in preferences by constant name; getValue gives the number that
     * getTableOrientationMode returns.
     */
    private static enum TableOrientationMode {
        AUTO(1),
        LANDSCAPE(2),
        PORTRAIT(3);

        private int value;

        private TableOrientationMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public final MessageHandler mainHandler = new MessageHandler(this, 3);
    /**
     * Core size 0, at most 1 thread and an unbounded queue: one worker starts when work arrives
     * and ends after 3 seconds idle.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            1,
            3L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>()
    );
    public final ApplicationHolder applicationHolder;
    /** The ad session of this process (id, start), reported with the analytics events. */
    public final SessionState adSession = new SessionState();
    public boolean autoSwitchTablesEnabled;
    public boolean autoSwitchEnabledLocal = true;
    /** The credentials of the account logged in with, null after a logout. */
    public Object loginCredentials;
    public boolean isReconnect;
    /**
     * True when a reconnect state change happened in the background and its screen has not been
     * shown yet.
     */
    public boolean isReconnectPending;
    public boolean isReconnectPaused;
    /**
     * These are the two music pause sources; music resumes only when both are false.
     */
    public boolean pausedByUser;
    public boolean pausedByBackground;
    public boolean initialized;
    /** Set once the launcher ran in this process; a service restarted by the system without it stops. */
    public boolean wasInForeground;

    public AppSettings sessionCache;

    /**
     * Default shared preferences object for quick access.
     */
    public SharedPreferences preferences;

    public FirebaseAnalytics firebaseAnalytics;

    public BaseActivity currentActivity;

    public MediaPlayer musicPlayer;

    public final GoogleAuthManager contextHolder = new GoogleAuthManager();
    public ObjectHolder backgroundTask;
    public ResultHolder connectionHolder;
    public boolean welcomeShown;
    public boolean needShowWelcomeDialog = false;
    public Boolean cachedBoolean;

    public StorageBridge paymentSystems;

    /** Set when the user quits through the launcher; the next login screen clears it. */
    public boolean quitting;
    /** An action waiting for the app to be ready; dropped when the app quits. */
    public String pendingAction;
    /** Holds the observer of the system volume settings (registered by the login screen). */
    public SoundUtils soundUtils;
    /** The app's file store, made by the login screen when missing. */
    public FileStorage fileStorage;

    /**
     * The handler that was installed before onCreate replaced it with AppExceptionHandler.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public enum AuthStrategy {
        FACEBOOK, INTERNAL, VK, OK, GP, GG, MM, GUEST;
    }

}
