// Stand-in for io.bidmachine.media3.exoplayer.offline.DownloadService,
// from BidMachine's bundled media3 copy (not served): only the members the bundled code calls;
// they do nothing.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadService {
    public static class a {
        public static void a(a manager, DownloadService service) {
        }
    }
}
