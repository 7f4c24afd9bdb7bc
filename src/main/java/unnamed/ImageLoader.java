package unnamed;

import android.graphics.Bitmap;

/**
 * Images by id (awards, gifts, banners) for the photo service: an image not in the cache is asked
 * for once; when it arrives the cache keeps it and tells the waiting callbacks.
 */
public final class ImageLoader {

    public final PhotoService photoService;
    public final ImageCache cache;
    public final LoadQueue queue = new LoadQueue();

    public ImageLoader(PhotoService photoService, ImageCache cache) {
        this.photoService = photoService;
        this.cache = cache;
    }

    /** True when the image has to be fetched (it was queued). */
    public boolean request(long imageId, Runnable callback) {
        return cache.request(imageId, callback) && queue.add(imageId);
    }

    /** The next image to fetch, or null when nothing waits. */
    public Long next() {
        return queue.poll();
    }

    public void onLoaded(long imageId, Bitmap image) {
        queue.remove(imageId);
        cache.put(imageId, image);
    }
}
