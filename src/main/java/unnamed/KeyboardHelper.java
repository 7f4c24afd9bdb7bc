package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the chats screen's content above the soft keyboard: on every layout pass the content is
 * made as tall as the visible part of the window, and laid out again when that changed.
 */
public final class KeyboardHelper {
    public Activity activity;
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;
    public Rect visibleFrame;
    public int animationDuration;
    public int lastHeight;

    public final void onGlobalLayout() {
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.bottom - visibleFrame.top;
        if ((height != lastHeight) && (contentLayoutParams != null)) {
            lastHeight = height;
            contentLayoutParams.height = height;
            // Laid out on the next frame, after the window has settled.
            contentView.postDelayed(new TaskRunnable4((Object) this, 5), animationDuration);
        }
    }
}
