package unnamed;

import android.graphics.Bitmap;

import com.renlano.client.android.views.AbstractImageServiceView;

/**
 * Receives images loaded for an AbstractImageServiceView and hands them to the view on its UI
 * thread.
 */
public final class ImageLoadListener {

    public final AbstractImageServiceView view;

    public ImageLoadListener(AbstractImageServiceView view) {
        this.view = view;
    }

    /** Called from the loader's thread; id names the image, width and height its requested size. */
    public final void onImageLoaded(long id, int width, int height, Bitmap bitmap) {
        view.post(new BitmapUpdateTask(this, id, width, height, bitmap));
    }
}
