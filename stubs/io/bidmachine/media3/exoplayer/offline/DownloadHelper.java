// Stand-in for io.bidmachine.media3.exoplayer.offline.DownloadHelper,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer.offline;

import java.io.IOException;

public class DownloadHelper {
    public static void g(DownloadHelper helper, Callback callback) {
    }

    public static void b(DownloadHelper helper, IOException error) {
    }

    public interface Callback {
    }
}
