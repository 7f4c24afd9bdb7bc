package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Images by id for one user of them (a screen or a service): the loaded ones, the ids asked for
 * and not yet delivered, and the callbacks waiting for each id. A disk cache, when given, keeps
 * the images across runs. Callbacks run on the handler's thread.
 */
public class ImageCache {

    public DiskImageCache disk;
    public Context context;
    public Handler handler;
    public HashMap<Long, Long> pending = new HashMap<Long, Long>();
    public HashMap<Long, Bitmap> loaded = new HashMap<Long, Bitmap>();
    public HashMap<Long, ArrayList<Runnable>> callbacks = new HashMap<Long, ArrayList<Runnable>>();
    /** The id last asked for and the id last delivered, -1 before any. */
    public long lastRequestId = -1;
    public long lastLoadedId = -1;

    public ImageCache() {
    }

    public ImageCache(DiskImageCache disk) {
        this.disk = disk;
    }

    public final synchronized Bitmap get(long id) {
        Bitmap bitmap = loaded.get(id);
        if (bitmap == null && disk != null) {
            bitmap = disk.get(id);
        }
        return bitmap;
    }

    /** Notes that id was asked for; false when it is already loaded or on its way. */
    public final synchronized boolean request(long id, Runnable callback) {
        if (callback != null) {
            ArrayList<Runnable> list = callbacks.get(id);
            if (list == null) {
                list = new ArrayList<Runnable>();
                callbacks.put(id, list);
            }
            list.add(callback);
        }
        if (get(id) != null) {
            deliver(id);
            return false;
        }
        if (pending.containsKey(id)) {
            return false;
        }
        pending.put(id, System.currentTimeMillis());
        lastRequestId = id;
        return true;
    }

    /** The image of id arrived: it is kept and the waiting callbacks run. */
    public final synchronized void put(long id, Bitmap bitmap) {
        pending.remove(id);
        if (bitmap == null) {
            callbacks.remove(id);
            return;
        }
        if (disk != null) {
            disk.put(id, bitmap);
        } else {
            loaded.put(id, bitmap);
        }
        lastLoadedId = id;
        deliver(id);
    }

    public final synchronized void deliver(long id) {
        ArrayList<Runnable> list = callbacks.remove(id);
        if (list == null) {
            return;
        }
        for (Runnable r : list) {
            if (handler != null) {
                handler.post(r);
            } else {
                r.run();
            }
        }
    }

    public final synchronized void clear() {
        pending.clear();
        loaded.clear();
        callbacks.clear();
    }
}
