// Stand-in for unnamed.TimedCues, media3's CuesWithTiming that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public class TimedCues {
    public final List<CueData> cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List<CueData> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
