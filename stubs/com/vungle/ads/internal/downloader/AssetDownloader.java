// Stand-in for com.vungle.ads.internal.downloader.AssetDownloader, from the Vungle (Liftoff) ad
// SDK (not served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    /** Starts a download; no ad loads here (no fill), so there is nothing to fetch. */
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
