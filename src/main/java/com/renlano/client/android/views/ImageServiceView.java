package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image loaded through the image service by the id the server gives as text (career cities,
 * cups, awards, offers). The loading itself is AbstractImageServiceView's.
 */
public class ImageServiceView extends AbstractImageServiceView {

    public ImageServiceView(Context context) {
        super(context);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An id that is not a number names no image, so the view shows none. */
    public final void setImageId(String imageId) {
        long id = 0L;
        try {
            id = imageId != null && !imageId.isEmpty() ? Long.parseLong(imageId.trim()) : 0L;
        } catch (NumberFormatException e) {
            // stays 0: no image
        }
        setImageId(id);
    }
}
