package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A plain drawable with rounded corners whose radii can be changed after it is made. */
public class RoundedDrawable extends GradientDrawable {

    /** Sets the corner radii in pixels: top left, top right, bottom right, bottom left. */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
