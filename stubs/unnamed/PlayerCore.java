// Stand-in for unnamed.PlayerCore, media3's ExoPlayerImpl, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import io.bidmachine.media3.common.Timeline;
import java.util.List;

public class PlayerCore {
    public int pendingAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyReason;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public List<Object> sourceSnapshots;
    public Timeline.Period period;

    public void updatePlaybackState(PlaybackState state, int timelineChangeReason, int playWhenReadyReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityStartUs, int mediaItemTransitionReason) {
    }

    /** media3's PlaybackInfo. */
    public static class PlaybackState {
        public Timeline timeline;
        public PeriodId periodId;
        public long discontinuityStartUs;
        public long positionUs;
    }

    /** media3's MediaPeriodId. */
    public static class PeriodId {
        public Object periodUid;

        public boolean isAd() {
            return false;
        }
    }
}
