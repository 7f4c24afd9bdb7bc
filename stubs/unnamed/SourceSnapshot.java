// Stand-in for unnamed.SourceSnapshot, media3's MediaSourceHolderSnapshot, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import io.bidmachine.media3.common.Timeline;

public class SourceSnapshot {
    public Timeline timeline;
}
