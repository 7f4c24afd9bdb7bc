/*
 * Reads the alpha, visibility, visibility mode and motion progress attributes from a layout's
 * attribute set into public fields. One call to load fills every field that appears in the XML and
 * leaves the others at their earlier values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.R$styleable;

public final class ConstraintAttributes {

    /**
     * Set to true by every call to load, even when the attribute set holds none of the four
     * attributes.
     */
    public boolean applied;

    public float alpha;

    public int visibility;

    public int visibilityMode;

    public float motionProgress;

    public final void load(Context context, AttributeSet attrs) {
        int indexCount;
        int i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R$styleable.PropertySet);
        applied = true;
        indexCount = obtainStyledAttributes.getIndexCount();
        for (i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R$styleable.PropertySet_android_alpha) {
                // The current field value is the default, so an attribute missing from the XML
                // keeps the earlier value rather than resetting it.
                alpha = obtainStyledAttributes.getFloat(index, alpha);
            } else if (index == R$styleable.PropertySet_android_visibility) {
                visibility = obtainStyledAttributes.getInt(index, visibility);
                // The raw XML int is used as an index into the table d.g, so the stored visibility
                // is the table entry, not the attribute value itself.
                visibility = androidx.constraintlayout.widget.d.g[visibility];
            } else if (index == R$styleable.PropertySet_visibilityMode) {
                visibilityMode = obtainStyledAttributes.getInt(index, visibilityMode);
            } else if (index == R$styleable.PropertySet_motionProgress) {
                motionProgress = obtainStyledAttributes.getFloat(index, motionProgress);
            }
        }
        // Returns the TypedArray to the system after all indices are read, so the array must not
        // be used after this line.
        obtainStyledAttributes.recycle();
    }

}
