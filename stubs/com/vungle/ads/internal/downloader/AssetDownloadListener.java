// Stand-in for com.vungle.ads.internal.downloader.AssetDownloadListener, from the Vungle (Liftoff)
// ad SDK (not served): only the types the bundled code names. No ad loads, so nothing downloads.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    /** Why a download failed. */
    class DownloadError {
    }
}
