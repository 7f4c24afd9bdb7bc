// Stand-in for unnamed.CompositeTimeline, media3's PlaylistTimeline, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import io.bidmachine.media3.common.Timeline;

public class CompositeTimeline extends Timeline {
    public Timeline[] timelines = new Timeline[0];
}
