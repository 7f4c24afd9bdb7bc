// Stand-in for unnamed.ClipContentApi25, androidx.core's InputContentInfoCompat API 25 impl that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class ClipContentApi25 {
    public ClipContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
