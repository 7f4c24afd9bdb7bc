/*
 * Sets up two different uses of one set of untyped fields. One constructor stores an executor, a
 * diagnostics sink, an asset name and a file, and picks a byte array from ProfileVersions by API
 * level. The other builds a handler, device and mode callbacks, and a surround-settings observer
 * for watching audio output. updateAudioCapabilities passes a changed capability set down to the
 * audio output and then to the renderer's capability listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AudioCapabilitiesObserver {
    public Object audioCapabilities;
    public final Object appContext;
    public final Object listener;
    public final Object handler;
    public final Object volumeCallback;
    public final Object surroundCallback;
    public Object settingsObserver;
    public boolean registered;

    public AudioCapabilitiesObserver(AssetManager assetManager, Executor executor, DiagnosticsSink diagnostics,
            String assetName, File file) {
        this.registered = false;
        // In this constructor the fields are reused: appContext holds the executor, listener the
        // diagnostics sink, surroundCallback the asset name and volumeCallback the file. The casts
        // in postMessage and openAssetStream depend on this mapping.
        this.appContext = executor;
        this.listener = diagnostics;
        this.surroundCallback = assetName;
        this.volumeCallback = file;
        int i = Build.VERSION.SDK_INT;
        byte[] profileBytes = null;
        // Only API levels 24 to 34 pick an array, and any other level leaves handler null. Levels
        // are grouped, so level 29, for example, falls into the 28–30 group and gets forApi28.
        if (i >= 24 && i <= 34) {
            switch (i) {
                case 24:
                case 25:
                    profileBytes = ProfileVersions.forApi24;
                    break;
                case 26:
                    profileBytes = ProfileVersions.forApi26;
                    break;
                case 27:
                    profileBytes = ProfileVersions.forApi27;
                    break;
                case 28:
                case 29:
                case 30:
                    profileBytes = ProfileVersions.forApi28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    profileBytes = ProfileVersions.forApi31;
                    break;
            }
        }
        this.handler = profileBytes;
    }

    /**
     * Does nothing until registered is true. It stops early when the set equals the stored one or
     * the output already holds it, so listeners hear only real changes.
     */
    public static void updateAudioCapabilities(AudioCapabilitiesObserver observer,
            AudioCapabilitySet audioCapabilities) {
        if (observer.registered) {
            if (audioCapabilities.equals((AudioCapabilitySet) observer.audioCapabilities)) {
                return;
            }
            observer.audioCapabilities = audioCapabilities;
            CapabilitiesListener capabilitiesListener = (CapabilitiesListener) observer.listener;
            AudioOutput output = (AudioOutput) capabilitiesListener.sink;
            // The caller must be on the output's playback looper thread, and this is checked
            // before any output state is touched.
            Checks.checkState(output.playbackLooper == Looper.myLooper());
            if (audioCapabilities.equals(output.getAudioCapabilities())) {
                return;
            }
            output.audioCapabilities = audioCapabilities;
            SinkListener tagged = output.listener;
            if (tagged != null) {
                RendererCore holder = (SoundRenderer) tagged.value;
                CapabilityListener capabilityListener;
                // The listener is read under the holder's lock but invoked after the lock is
                // released.
                synchronized (holder.lock) {
                    capabilityListener = holder.capabilityListener;
                }
                if (capabilityListener != null) {
                    capabilityListener.onCapabilitiesChanged();
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the descriptor cannot be opened, and first reports
     * onCompressedProfile if the message mentions compressed. Other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((DiagnosticsSink) this.listener).onCompressedProfile();
            }
            return null;
        }
    }

    /**
     * Runs through the executor kept in appContext, so it only works on an instance built by the
     * executor constructor.
     */
    public void postMessage(int i, Serializable serializable) {
        ResultRunnable runnable = new ResultRunnable(this, i, serializable, 3);
        ((Executor) this.appContext).execute(runnable);
    }

    public AudioCapabilitiesObserver(Context context, CapabilitiesListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        Looper looper = Looper.myLooper();
        // Falls back to the main looper when the constructing thread has none.
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper, null);
        this.handler = handler;
        this.volumeCallback = Crc32Util.sdkInt >= 23 ? new DeviceChangeCallback(this) : null;
        this.surroundCallback = Crc32Util.sdkInt >= 21 ? new ModeCallback(this, 3) : null;
        Uri uri = null;
        AudioCapabilitySet defaults = AudioCapabilitySet.DEFAULT;
        SurroundSettingObserver observer = null;
        int i = Crc32Util.sdkInt;
        // The surround-sound settings URI is looked up only on API 17 and above and only for two
        // specific manufacturer strings. In every other case uri stays null and no settings
        // observer is created.
        if (i >= 17) {
            String manufacturer = Crc32Util.manufacturer;
            if ("Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer)) {
                uri = Settings.Global.getUriFor("external_surround_sound_enabled");
            } else {
                uri = null;
            }
        }
        if (uri != null) {
            ContentResolver contentResolver = ((Context) this.appContext).getContentResolver();
            observer = new SurroundSettingObserver(this, (Handler) handler, contentResolver, uri);
        }
        this.settingsObserver = observer;
    }
}
