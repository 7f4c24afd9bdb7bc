/*
 * Offers one static method per DownloadManager.Listener callback, each taking the listener, the
 * manager and that callback's arguments. Every body is empty, so calling any of them has no
 * effect.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

/**
 * Empty stubs for DownloadManager.Listener callbacks
 *
 */
public abstract class DownloadListenerEvents {
    /**
     * The listener argument is never invoked or dereferenced, so passing null raises no exception.
     */
    public static void notifyInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void notifyRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    public static void notifyWaitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
    }

    public static void notifyDownloadsPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
    }

    /**
     * finalException is not read, so a null or non-null value makes no difference.
     */
    public static void notifyDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception finalException) {
    }

    public static void notifyDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void notifyIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }
}
