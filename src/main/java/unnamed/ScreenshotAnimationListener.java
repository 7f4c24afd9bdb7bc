package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/** End of the screenshot's white flash: the flash view goes and the screenshot shows. */
public final class ScreenshotAnimationListener implements Animation.AnimationListener {
    public final View flashView;
    public final ViewGroup rootView;
    public final ScreenshotDisplay display;

    public ScreenshotAnimationListener(View flashView, ViewGroup rootView, ScreenshotDisplay display) {
        this.flashView = flashView;
        this.rootView = rootView;
        this.display = display;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Removed after this callback returns: the view may not leave its parent while drawing.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.removeView(flashView);
            }
        });
        display.run();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
