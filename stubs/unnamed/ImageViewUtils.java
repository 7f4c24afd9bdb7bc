// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils, whose obfuscated members below the
// served applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher) call it.
// They do nothing.
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j sdk, String url, ImageView imageView, Uri uri) {
    }
}
