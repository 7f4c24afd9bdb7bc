/*
 * Cursor-style position checks and moves built on DownloadCursor's getCount, getPosition and
 * moveToPosition, with position -1 meaning before the first row and count meaning after the last.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public abstract class DownloadCursorUtils {
    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        // An empty cursor counts as both before-first and after-last, and never as first or last.
        if (downloadCursor.getCount() == 0) {
            return true;
        }
        if (downloadCursor.getPosition() == downloadCursor.getCount()) {
            return true;
        }
        return false;
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        if (downloadCursor.getCount() == 0) {
            return true;
        }
        if (downloadCursor.getPosition() == -1) {
            return true;
        }
        return false;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        // The count check stops position 0 of an empty cursor from counting as first.
        if (downloadCursor.getPosition() != 0 || downloadCursor.getCount() == 0) {
            return false;
        }
        return true;
    }

    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        // Example: with count 3, position 2 is last; with count 0, position -1 equals count - 1
        // but the count check rejects it.
        if (downloadCursor.getPosition() != count - 1 || count == 0) {
            return false;
        }
        return true;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        // On an empty cursor this asks for position -1, and the result comes from moveToPosition.
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Moves are relative to the current position: with count 3 at position 2, this asks for 3,
        // one past the last row.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
