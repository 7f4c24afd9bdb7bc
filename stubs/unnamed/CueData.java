// Stand-in for unnamed.CueData, media3's Cue that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public class CueData {
    public final CharSequence text;

    public CueData(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float bitmapHeight, float size, boolean hasWindowColor, int windowColor,
            int verticalType, float skew) {
        this.text = text;
    }
}
