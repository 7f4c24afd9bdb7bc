/*
 * Outline provider that gives a MotionButton a rounded rectangle the size of the button, with the
 * corner radius picked by kind.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    public final MotionButton button;

    public final int kind;

    public MotionButtonOutlineProvider(MotionButton motionButton, int kind) {
        this.kind = kind;
        this.button = motionButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Any non-zero kind uses the absolute radius from getRound.
        if (this.kind != 0) {
            MotionButton motionButton = this.button;
            outline.setRoundRect(0, 0, motionButton.getWidth(), motionButton.getHeight(), motionButton.getRound());
            return;
        }
        // Kind 0 scales by half the shorter side: 100x40 with percent 0.5 gives 40*0.5/2 = 10.
        MotionButton motionButton = this.button;
        int width = motionButton.getWidth();
        int height = motionButton.getHeight();
        outline.setRoundRect(0, 0, width, height, Math.min(width, height) * motionButton.getRoundPercent() / 2.0f);
    }
}
