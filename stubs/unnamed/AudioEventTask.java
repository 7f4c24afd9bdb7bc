// Stand-in for unnamed.AudioEventTask, a media3 AudioRendererEventListener dispatch task that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class AudioEventTask implements Runnable {
    public AudioEventTask(AudioRenderer.EventDispatcher dispatcher, Object event, int kind) {
    }

    @Override
    public void run() {
    }
}
