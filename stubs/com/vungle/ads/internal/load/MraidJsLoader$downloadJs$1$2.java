// Stand-in for com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2, from the Vungle (Liftoff)
// ad SDK (not served): only the members the bundled code calls; they do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;
import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    /** The MRAID script download failed; none is started here. */
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {
    }

    /** The MRAID script arrived; none is started here. */
    public static void b(File file, File dir, AdPayload payload, File target) {
    }
}
