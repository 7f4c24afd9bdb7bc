/*
 * Watches for content changes and, on each notification, rereads the volume of stream 3
 * (AudioManager.STREAM_MUSIC). Only a real change reaches the BaseApplication listener. A drop to
 * 0 releases and clears its music player, and a rise from 0 starts music again.
 */
package unnamed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final int streamType;
    public final VolumeListener listener;
    public int lastVolume;

    public VolumeObserver(Handler handler, AudioManager audioManager, VolumeListener listener) {
        super(handler);
        this.audioManager = audioManager;
        this.streamType = 3;
        this.listener = listener;
        // The starting volume is read here so that the first notification has a value to compare
        // against.
        this.lastVolume = audioManager.getStreamVolume(3);
    }

    @Override
    public final void onChange(boolean selfChange) {
        int streamVolume = this.audioManager.getStreamVolume(this.streamType);
        int previousVolume = this.lastVolume;
        // Example: a change from 5 to 3 is only logged, 3 to 0 stops the music, and 0 to 4 starts
        // it.
        if (streamVolume != previousVolume) {
            BaseApplication baseApplication = (BaseApplication) this.listener;
            baseApplication.getClass();
            Log.d("BaseApplication", "onAudioStreamVolumeChanged: " + previousVolume + " -> " + streamVolume);
            if (streamVolume == 0) {
                PlayerUtils.release(baseApplication.musicPlayer);
                baseApplication.musicPlayer = null;
            } else if (previousVolume == 0) {
                baseApplication.playMusic();
            }
            this.lastVolume = streamVolume;
        }
    }
}
