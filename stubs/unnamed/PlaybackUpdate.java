// Stand-in for unnamed.PlaybackUpdate, media3's PlaybackInfoUpdate, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class PlaybackUpdate {
    public PlayerCore.PlaybackState state;
    public int acks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
}
