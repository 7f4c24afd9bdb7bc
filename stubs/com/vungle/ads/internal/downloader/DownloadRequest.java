// Stand-in for com.vungle.ads.internal.downloader.DownloadRequest, from the Vungle (Liftoff) ad SDK
// (not served): only the type the bundled code names. No ad loads, so nothing downloads.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
