package unnamed;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

/**
 * Avatars of users for the photo service: a user's avatar asked for and not cached is queued; the
 * service takes the next user to fetch (none while paused, e.g. during a hand) and hands the
 * picture back, which the cache keeps and the waiting callbacks hear of.
 */
public final class AvatarLoader {

    public LoadQueue queue;
    /** userId -> time the avatar was asked for. */
    public LongSparseArray requests;
    public boolean paused;
    public PhotoService photoService;
    public ImageCache cache;

    /** True when the avatar has to be fetched (it was queued). */
    @SuppressWarnings("unchecked")
    public synchronized boolean request(long userId, Runnable callback) {
        if (!cache.request(userId, callback)) {
            return false;
        }
        requests.put(userId, System.currentTimeMillis());
        return queue.add(userId);
    }

    /** The next user whose avatar to fetch, or null while paused or when nothing waits. */
    public synchronized Long next() {
        return paused ? null : queue.poll();
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** The avatar arrived (null: the user has none). */
    public synchronized void onLoaded(long userId, Bitmap avatar) {
        requests.remove(userId);
        queue.remove(userId);
        cache.put(userId, avatar);
    }
}
