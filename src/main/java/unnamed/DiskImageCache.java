package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Images by id in a folder of the app's cache dir, with a memory LRU in front sized as a share of
 * the heap (setMemoryFraction). When the folder grows over maxSize bytes, the oldest files go.
 */
public class DiskImageCache {

    public static final String TAG = "DiskImageCache";

    public final File dir;
    public long maxSize = 8L * 1024 * 1024;
    public LruCache<Long, Bitmap> memory;

    public DiskImageCache(Context context, String name) {
        dir = new File(context.getCacheDir(), name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "Can't create cache dir " + dir);
        }
        setMemoryFraction(0.1F);
    }

    /** The memory part holds up to this share of the heap (in bytes of bitmaps). */
    public final void setMemoryFraction(float fraction) {
        int bytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() * fraction);
        memory = new LruCache<Long, Bitmap>(Math.max(bytes, 1024)) {
            @Override
            protected int sizeOf(Long key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public final File fileFor(long id) {
        return new File(dir, Long.toString(id) + ".png");
    }

    public final synchronized Bitmap get(long id) {
        Bitmap bitmap = memory.get(id);
        if (bitmap == null) {
            File f = fileFor(id);
            if (f.isFile()) {
                bitmap = BitmapFactory.decodeFile(f.getPath());
                if (bitmap != null) {
                    memory.put(id, bitmap);
                }
            }
        }
        return bitmap;
    }

    public final synchronized void put(long id, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        memory.put(id, bitmap);
        File f = fileFor(id);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, "Can't write image " + id, e);
        }
        trim();
    }

    public final synchronized void remove(long id) {
        memory.remove(id);
        fileFor(id).delete();
    }

    /** Deletes the least recently written files until the folder fits maxSize. */
    public final void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }
}
