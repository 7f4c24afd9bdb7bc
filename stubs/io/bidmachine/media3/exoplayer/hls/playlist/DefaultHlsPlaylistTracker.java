// Stand-in for io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class DefaultHlsPlaylistTracker {
    public static class b {
        public static void a(b bundle, Uri uri) {
        }
    }
}
