/*
 * Callback contract for resolving playlist URIs and reporting playlist changes.
 */
package unnamed;

import android.net.Uri;

public interface PlaylistListener {
    boolean handleUri(Uri uri, PlaylistLoadInfo loadInfo, boolean z);

    void onPlaylistChanged();
}
