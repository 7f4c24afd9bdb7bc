package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A Handler bound to a looper, with a small pool of message holders so that posting does not
 * allocate each time.
 */
public final class LooperHandler {

    private static final int MAX_POOL_SIZE = 50;

    /** Holders given back by recycle, reused by obtainPooledMessage. */
    private static final ArrayList<PooledMessage> pool = new ArrayList<PooledMessage>(MAX_POOL_SIZE);

    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    /** A free holder from the pool, or a new one when the pool is empty. */
    public static PooledMessage obtainPooledMessage() {
        synchronized (pool) {
            return pool.isEmpty() ? new PooledMessage() : pool.remove(pool.size() - 1);
        }
    }

    /** Takes a holder back once its message has been sent; the holder is cleared first. */
    public static void recycle(PooledMessage pooled) {
        pooled.message = null;
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.add(pooled);
            }
        }
    }
}
