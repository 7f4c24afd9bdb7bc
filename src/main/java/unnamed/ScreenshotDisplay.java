package unnamed;

import android.graphics.Bitmap;

/** Shows the table screenshot just taken in the save dialog once the camera flash is over. */
public final class ScreenshotDisplay implements Runnable {
    public final MultiModeHandler handler;
    public final Bitmap bitmap;

    public ScreenshotDisplay(MultiModeHandler handler, Bitmap bitmap) {
        this.handler = handler;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        handler.showScreenshotDialog(bitmap);
    }
}
