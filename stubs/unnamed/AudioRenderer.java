// Stand-in for unnamed.AudioRenderer, media3's MediaCodecAudioRenderer that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.os.Handler;

public class AudioRenderer {
    public EventDispatcher eventDispatcher;

    public static class EventDispatcher {
        public Handler handler;
    }
}
