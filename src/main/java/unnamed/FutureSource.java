package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners once it is done (DelegatingFuture waits on one).
 */
public interface FutureSource extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
