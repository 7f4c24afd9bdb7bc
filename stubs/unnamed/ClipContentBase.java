// Stand-in for unnamed.ClipContentBase, androidx.core's InputContentInfoCompat base impl that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class ClipContentBase {
    public ClipContentBase(Uri contentUri, ClipDescription description, Uri linkUri, int unused) {
    }
}
