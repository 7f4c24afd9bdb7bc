// Stand-in for unnamed.PlaybackFailure, media3's ExoPlaybackException, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class PlaybackFailure extends Exception {
}
