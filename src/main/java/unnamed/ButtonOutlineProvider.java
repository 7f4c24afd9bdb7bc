/*
 * Gives an ImageFilterButton a rounded-rectangle outline covering its full size. Mode 0 derives
 * the corner radius from the button's round percent, and any other mode uses its fixed round
 * value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final ImageFilterButton button;

    public ButtonOutlineProvider(ImageFilterButton button, int mode) {
        super();
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0:
                int w = button.getWidth();
                int h = button.getHeight();
                // Corner radius as a fraction of the shorter side
                float r = button.getRoundPercent() * Math.min(w, h) / 2;
                // Example: width 200, height 100 and roundPercent 0.5 give r = 0.5 * 100 / 2 = 25;
                // roundPercent 1.0 gives half the shorter side.
                outline.setRoundRect(0, 0, w, h, r);
                break;
            default:
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.getRound());
                break;
        }
    }
}
