package unnamed;

/**
 * The end of a typed welcome text: the typing sound (started every few characters) is stopped.
 */
public final class VolumeAdjustHelper implements Runnable {
    public SoundPlayer soundPlayer;

    @Override
    public final void run() {
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
    }
}
