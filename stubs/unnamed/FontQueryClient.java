// Stand-in for unnamed.FontQueryClient, a font-provider query client (androidx.core fonts) that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface FontQueryClient {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
