/*
 * Waits a few seconds at most for a Task, then turns its final state into a normal return or an
 * exception. The task's continuation runs on a single-thread executor built in the static
 * initializer, not on the calling thread. This lets the continuation holding the latch run while
 * the caller, even the main thread, is blocked. A JVM shutdown hook shuts that executor down.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AwaitHelper {

  /**
   * Shared by every awaitEvenIfOnMainThread call; its one worker thread runs continuations in
   * submission order.
   */
  public static final ExecutorService executor;

  static {
    final AtomicLong threadCount = new AtomicLong(1);
    ThreadFactory threadFactory = new CountingThreadFactory(threadCount);
    // Tasks that are rejected, for example after shutdown, are dropped without an exception.
    RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.DiscardPolicy();

    ExecutorService service =
            Executors.unconfigurableExecutorService(
                    new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                            threadFactory, rejectedExecutionHandler));
    Runtime.getRuntime().addShutdownHook(
            new Thread(new ExecutorShutdownTask(service),
                    "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    executor = service;
  }

  public static void awaitEvenIfOnMainThread(Task task)
          throws InterruptedException, TimeoutException {

    CountDownLatch latch = new CountDownLatch(1);
    CountDownLatchListener listener = new CountDownLatchListener(latch);
    task.continueWith(executor, listener);

    // The main thread waits for a shorter time than other threads
    if (Looper.getMainLooper() == Looper.myLooper()) {
      latch.await(3000, TimeUnit.MILLISECONDS);
    } else {
      latch.await(4000, TimeUnit.MILLISECONDS);
    }

    // The outcome comes from the task's state, not from the await return value, so a task still
    // incomplete here ends in TimeoutException.
    if (task.isSuccessful()) {
      task.getResult();
    } else if (task.isCanceled()) {
      throw new CancellationException("Task is already canceled");
    }  else if (task.isComplete()) {
      throw new IllegalStateException(task.getException());
    } else {
      throw new TimeoutException();
    }
  }
}
