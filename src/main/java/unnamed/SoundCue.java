package unnamed;

/**
 * Told when a table sound starts playing (SoundPlayer.play's onStarted, GameFragment
 * .playSoundIfEnabled); started says whether it did.
 */
public class SoundCue implements Runnable {
    public boolean started;

    @Override
    public void run() {
        started = true;
    }
}
