// Stand-in for com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 from the Vungle
// (Liftoff) ad SDK (not served); only the member the bundled code calls. Kotlin's name for the
// loader's download listener; no ad loads (no fill), so no download fails.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

public class BaseAdLoader$assetDownloadListener$1 {
    /** A failed download of the loader's assets; nothing to report. */
    public static void b(BaseAdLoader loader, DownloadRequest request, AssetDownloadListener.DownloadError error) {
    }

    /** An asset of the loader finished downloading; no ad loads here, so none does. */
    public static void a(java.io.File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
    }
}
