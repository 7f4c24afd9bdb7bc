package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

import java.util.concurrent.CountDownLatch;

/**
 * Hands an image loaded by ImageManager to a thread waiting for it: the drawable goes into the
 * first slot of the array and the latch opens, whether or not a drawable came.
 */
public final class DrawableLatchListener implements ImageManager.OnImageLoadedListener {
    public final Drawable[] result;
    public final CountDownLatch latch;

    public DrawableLatchListener(Drawable[] result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        result[0] = drawable;
        latch.countDown();
    }
}
