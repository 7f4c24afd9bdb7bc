package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * Short sound effects of a screen, loaded once into a SoundPool and played by their raw resource
 * id. With checkSoundSetting the player itself stays silent while sounds are off in the settings;
 * otherwise the screen checks before playing.
 */
public final class SoundPlayer {

    public static final String TAG = "SoundPlayer";

    public final Context context;
    public final SoundPool pool;
    public final boolean checkSoundSetting;
    /** Raw resource id -> pool sound id. */
    public final SparseIntArray sounds = new SparseIntArray();
    public final ArrayList<Integer> streams = new ArrayList<Integer>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SoundPlayer(Context context, int maxStreams, boolean checkSoundSetting) {
        this.context = context.getApplicationContext();
        this.checkSoundSetting = checkSoundSetting;
        pool = new SoundPool.Builder()
                .setMaxStreams(Math.max(1, maxStreams))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    /** Plays a raw sound once through the shared effects path (no pool needed). */
    public static void play(Context context, int resId) {
        SoundUtils.play(context, resId);
    }

    /** Loads the raw resource (0 is ignored); the resource id is the key to play it by. */
    public synchronized int load(int resId) {
        if (resId != 0 && sounds.indexOfKey(resId) < 0) {
            sounds.put(resId, pool.load(context, resId, 1));
        }
        return resId;
    }

    /** Loads the raw resource of that name; its resource id, 0 when there is none. */
    public int load(String rawName) {
        int resId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
        if (resId == 0) {
            Log.w(TAG, "No sound " + rawName);
        }
        return load(resId);
    }

    /**
     * Plays a loaded sound after delayMs at the volume (0..1), repeated loop more times (-1
     * forever); onStarted, if given, is told its stream and runs when it starts.
     */
    public void play(final int resId, final SoundCue onStarted, final int loop, long delayMs, final float volume) {
        if (checkSoundSetting && !SoundUtils.isEnabled(context)) {
            return;
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                int soundId;
                synchronized (SoundPlayer.this) {
                    soundId = sounds.get(resId, 0);
                }
                if (soundId == 0) {
                    Log.w(TAG, "Sound not loaded: " + resId);
                    return;
                }
                int stream = pool.play(soundId, volume, volume, 1, loop, 1f);
                if (stream != 0) {
                    synchronized (streams) {
                        streams.add(stream);
                    }
                }
                if (stream != 0 && onStarted != null) {
                    onStarted.stream = stream;
                    onStarted.run();
                }
            }
        };
        if (delayMs > 0) {
            handler.postDelayed(start, delayMs);
        } else {
            start.run();
        }
    }

    /** Stops every sound this player started, and those still waiting for their delay. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        synchronized (streams) {
            for (Integer stream : streams) {
                pool.stop(stream);
            }
            streams.clear();
        }
    }

    /** Stops one sound this player started, by the stream it plays on. */
    public void stop(int stream) {
        pool.stop(stream);
        synchronized (streams) {
            streams.remove(Integer.valueOf(stream));
        }
    }

    /** Unloads one sound. */
    public synchronized void release(int resId) {
        int soundId = sounds.get(resId, 0);
        if (soundId != 0) {
            pool.unload(soundId);
            sounds.delete(resId);
        }
    }

    /** Frees the pool; the player is not used afterwards. */
    public void release() {
        stop();
        pool.release();
        synchronized (this) {
            sounds.clear();
        }
    }
}
