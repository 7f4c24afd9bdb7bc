/*
 * Runs one of four jobs chosen by kind against target, which must have the type that branch casts
 * to. Kind 0 trims a DiskLruCache and rebuilds its journal when needed, 1 wraps a
 * JsReplyProxyBoundaryInterface in a new JsReplyPeer, 2 runs a LoadTask's loader at background
 * priority and posts its result, and any other kind returns zzl() of a FirebaseAnalytics field.
 */
package unnamed;

import android.os.Binder;
import android.os.Process;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundTask2 implements Callable {

    public final int kind;
    public final Object target;

    public BackgroundTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                // All cache work runs while holding the cache's monitor, and a null journalWriter
                // returns before any trimming.
                synchronized (((DiskLruCache) target)) {
                    DiskLruCache lru = (DiskLruCache) target;
                    if (lru.journalWriter == null) return null;
                    lru.trimToSize();
                    if (((DiskLruCache) target).journalRebuildRequired()) {
                        ((DiskLruCache) target).rebuildJournal();
                        ((DiskLruCache) target).redundantOpCount = 0;
                    }
                }
                return null;
            case 1:
                JsReplyPeer peer = new JsReplyPeer();
                peer.proxy = (JsReplyProxyBoundaryInterface) target;
                return peer;
            case 2:
                LoadTask loader = (LoadTask) target;
                // taskInvoked is set before the work starts, so it reads true even when the loader
                // throws.
                loader.taskInvoked.set(true);
                Object result = null;
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    result = loader.loader.onLoadInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // On failure the task is marked cancelled and the throwable is rethrown, but
                    // the finally block still posts, with result still null.
                    loader.cancelled.set(true);
                    throw e;
                } finally {
                    loader.postResult(result);
                }
                return result;
            default:
                return ((FirebaseAnalytics) target).a.zzl();
        }
    }
}
