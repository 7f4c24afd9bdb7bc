/*
 * Gathers the settings of one subtitle cue and passes them to CueData when build is called. Each
 * numeric setting starts at a sentinel, -3.4028235E38F (negative Float.MAX_VALUE) for floats and
 * Integer.MIN_VALUE for ints, so unset values stay distinguishable from real ones. Bitmap, size
 * and the window-color pair are final, so every cue built here has no bitmap, the sentinel size
 * and no window color, while skew starts at 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

public final class CueBuilder {

    public CharSequence text;
    public final Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float bitmapHeight;
    public final float size;
    public final boolean hasWindowColor;
    public final int windowColor;
    public int verticalType;
    public float skew;

    /** Creates a new builder. */
    public CueBuilder() {
        text = null;
        bitmap = null;
        textAlignment = null;
        multiRowAlignment = null;
        line = -3.4028235E38F;
        lineType = Integer.MIN_VALUE;
        lineAnchor = Integer.MIN_VALUE;
        position = -3.4028235E38F;
        positionAnchor = Integer.MIN_VALUE;
        textSizeType = Integer.MIN_VALUE;
        textSize = -3.4028235E38F;
        bitmapHeight = -3.4028235E38F;
        size = -3.4028235E38F;
        hasWindowColor = false;
        windowColor = Color.BLACK;
        verticalType = Integer.MIN_VALUE;
    }

    /**
     * Reads the current field values on each call, so the builder can be changed and built again;
     * text is passed by reference.
     */
    public final CueData build() {
        return new CueData(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, bitmapHeight, size, hasWindowColor, windowColor,
                verticalType, skew);
    }
}
