package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The app's shared pool for short background work (image downloads, preference writes). */
public final class AppExecutors {
    public static final ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private AppExecutors() {
    }
}
