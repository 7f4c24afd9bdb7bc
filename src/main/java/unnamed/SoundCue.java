package unnamed;

/**
 * Told when a table sound starts playing (SoundPlayer.play's onStarted, GameFragment
 * .playSoundIfEnabled); started says whether it did, stream is the pool stream it plays on.
 */
public class SoundCue implements Runnable {
    public boolean started;
    public int stream;

    @Override
    public void run() {
        started = true;
    }
}
