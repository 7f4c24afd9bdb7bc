// Stand-in for unnamed.PlaylistLoadBundle, media3's HLS MediaPlaylistBundle, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.net.Uri;

public class PlaylistLoadBundle {
    public boolean loadPending;

    public void loadPlaylistNow(Uri uri) {
    }
}
