/*
 * Runs one of two translationY animations on the layout's view e, chosen by kind: 0 brings it back
 * to 0, any other kind moves it up by its own height. Both paths call h() first, then keep the new
 * animator in layout.x with listener y attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.kind = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case(0): {
                // Slide the bar back into view.
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.x = actionBarOverlayLayout.e.animate().translationY(0.0f)
                        .setListener(actionBarOverlayLayout.y);
                return;
            }
            default: {
                // Slide the bar up out of view by its own height.
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.h();
                // The height is read when run() executes, so a view 48 pixels tall ends at
                // translationY -48.
                actionBarOverlayLayout2.x = actionBarOverlayLayout2.e.animate()
                        .translationY(-actionBarOverlayLayout2.e.getHeight())
                        .setListener(actionBarOverlayLayout2.y);
            }
        }
    }
}
