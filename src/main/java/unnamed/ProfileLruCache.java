package unnamed;

import android.util.LruCache;

/**
 * The privacy properties of users by user id, for the user profile service; cleared when memory
 * runs low.
 */
public final class ProfileLruCache extends LruCache<Long, Object> {
    public UserProfileServiceImpl service;

    public ProfileLruCache(int maxSize) {
        super(maxSize);
    }
}
