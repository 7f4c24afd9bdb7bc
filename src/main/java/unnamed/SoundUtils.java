package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * Sound effects and music players. Effects play only while sound is enabled in the settings and
 * the music stream is not muted; every long-lived player is kept in {@link #players} so the app
 * can release them all when it quits.
 */
public final class SoundUtils {

    private static final String TAG = "SoundUtils";
    private static final float EFFECT_VOLUME = 0.33f;

    /** Players created here or registered by play(player, loop, true), until released. */
    public static final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();

    /** Cleared when the app quits, so nothing plays any more. */
    public static boolean enabled = true;

    /** The application's instance: it holds the observer of the system volume settings. */
    public final Context context;
    /** The registered VolumeObserver, null while none is registered. */
    public Object volumeObserver;

    public SoundUtils(Context context) {
        this.context = context;
    }

    /** Sound setting on and app not quitting. */
    public static boolean isEnabled(Context context) {
        return enabled && PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("settings_sound_enabled", true);
    }

    public static boolean isSoundEnabled(Context context) {
        return isEnabled(context);
    }

    /** Sound setting on and the music stream audible. */
    public static boolean isSoundAvailable(Context context) {
        if (!isEnabled(context)) {
            return false;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio == null || audio.getStreamVolume(AudioManager.STREAM_MUSIC) != 0;
    }

    /** A player of the raw resource with that name, kept in players; null if there is none. */
    public static MediaPlayer createPlayer(Context context, String rawName) {
        int resId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
        if (resId == 0) {
            Log.w(TAG, "No sound " + rawName);
            return null;
        }
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player != null) {
            synchronized (players) {
                players.add(player);
            }
        }
        return player;
    }

    /** Starts a player from the beginning; register keeps it in players for the final release. */
    public static void play(MediaPlayer player, boolean loop, boolean register) {
        if (player == null || !enabled) {
            return;
        }
        if (register) {
            synchronized (players) {
                if (!players.contains(player)) {
                    players.add(player);
                }
            }
        }
        try {
            player.setLooping(loop);
            player.seekTo(0);
            player.start();
        } catch (IllegalStateException e) {
            Log.w(TAG, "Can't start player", e);
        }
    }

    /** Plays the raw sound with that name once, if sound is available. */
    public static void play(Context context, String rawName) {
        if (!isSoundAvailable(context)) {
            return;
        }
        int resId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
        if (resId != 0) {
            playOnce(context, resId);
        } else {
            Log.w(TAG, "No sound " + rawName);
        }
    }

    public static void playSound(Context context, String rawName) {
        play(context, rawName);
    }

    /** Plays the raw sound resource once, if sound is available. */
    public static void play(Context context, int resId) {
        if (isSoundAvailable(context)) {
            playOnce(context, resId);
        }
    }

    public static void playSoundResource(Context context, int resId) {
        play(context, resId);
    }

    /** A one-shot player that releases itself when done. */
    private static void playOnce(Context context, int resId) {
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player == null) {
            return;
        }
        player.setVolume(EFFECT_VOLUME, EFFECT_VOLUME);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /** Stops and releases the player and forgets it; null is ignored. */
    public static void release(MediaPlayer player) {
        if (player == null) {
            return;
        }
        synchronized (players) {
            players.remove(player);
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            // Already stopped or in error: releasing is still right.
        }
        player.release();
    }

    public static void releasePlayer(MediaPlayer player) {
        release(player);
    }

    /** Reports the screen to the analytics as a screen view. */
    public static void trackScreen(BaseApplication app, String screenName) {
        if (app == null || app.firebaseAnalytics == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        app.firebaseAnalytics.logEvent("screen_view", params);
    }
}
