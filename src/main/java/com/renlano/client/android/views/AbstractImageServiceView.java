package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import unnamed.DrawableUpdateCallback;
import unnamed.ImageService;

/**
 * An image view that shows a picture of the image service by its id: at once when the service has
 * it, otherwise once it is fetched. Without a service or with id 0 it shows what it has.
 */
public abstract class AbstractImageServiceView extends ImageView {

    public ImageService imageService;
    public long imageId;
    public DrawableUpdateCallback imageLoadListener;

    public AbstractImageServiceView(Context context) {
        super(context);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
        loadImage();
    }

    public void setImageId(long imageId) {
        if (this.imageId != imageId) {
            this.imageId = imageId;
            loadImage();
        }
    }

    public void setImageLoadListener(DrawableUpdateCallback listener) {
        this.imageLoadListener = listener;
    }

    /** Asks the service for the picture; a subclass may ask for another kind (an avatar). */
    public Bitmap requestImage(ImageService service, long id, Runnable onLoaded) throws RemoteException {
        return service.getImage(id, onLoaded);
    }

    public final void loadImage() {
        final ImageService service = imageService;
        final long id = imageId;
        if (service == null || id == 0) {
            return;
        }
        try {
            Bitmap bitmap = requestImage(service, id, new Runnable() {
                @Override
                public void run() {
                    // The picture is in the cache now: ask again on the view's thread.
                    post(AbstractImageServiceView.this::loadImage);
                }
            });
            if (bitmap != null) {
                setImage(id, bitmap.getWidth(), bitmap.getHeight(), bitmap);
            }
        } catch (RemoteException e) {
            Log.w("AbstractImageServiceView", "Can't load image " + id, e);
        }
    }

    /** Shows a loaded picture if it is still the one this view wants. */
    public void setImage(long id, int width, int height, Bitmap bitmap) {
        if (id != imageId) {
            return;
        }
        setImageBitmap(bitmap);
        if (imageLoadListener != null) {
            imageLoadListener.updateDrawableScale();
        }
    }
}
