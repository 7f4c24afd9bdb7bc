/*
 * Runnable that carries one loaded image, with its id and size, and passes it to a view when it
 * runs.
 */
package unnamed;

import android.graphics.Bitmap;

import com.renlano.client.android.views.AbstractImageServiceView;

public final class BitmapUpdateTask implements Runnable {
    public final ImageLoadListener owner;
    public final long id;
    public final int width;
    public final int height;
    public final Bitmap bitmap;

    public BitmapUpdateTask(ImageLoadListener owner, long id, int width, int height, Bitmap bitmap) {
        this.owner = owner;
        this.id = id;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
    }

    /**
     * owner.view is read when run executes, not when the task is built, so the image goes to
     * whatever view the listener holds at that moment.
     */
    @Override
    public final void run() {
        AbstractImageServiceView view = this.owner.view;
        view.setImage(this.id, this.width, this.height, this.bitmap);
    }
}
