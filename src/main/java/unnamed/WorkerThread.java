/*
 * Thread whose run() follows one of three paths, fixed by the constructor used. Type 0 becomes a
 * looper thread and publishes a new MessageHandler on its host; type 1 feeds items from a blocking
 * queue to an executor until a stop marker arrives; type 2 calls decode() until it returns false.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public final class WorkerThread extends Thread {
    public final int taskType;
    public final Object payload;

    public WorkerThread(LooperThreadHost host) {
        super();
        this.taskType = 0;
        this.payload = host;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.taskType) {
            case 0:
                Looper.prepare();
                LooperThreadHost host = (LooperThreadHost) obj;
                // Created after Looper.prepare(), so the handler binds to this thread; other
                // threads can use host.handler only after this assignment, and Looper.loop() then
                // blocks until the looper quits.
                host.handler = new MessageHandler(host, 6);
                Looper.loop();
                return;
            case 1:
                TableManager queueProcessor = (TableManager) obj;
                LogFormatter.appendAndLog(new StringBuilder("started "), (String) queueProcessor.name, "et0");
                while (true) {
                    Object take;
                    // An interrupt while waiting is swallowed and the wait resumes, so only the
                    // stop marker ends this thread.
                    try {
                        take = ((LinkedBlockingQueue) queueProcessor.appService).take();
                    } catch (InterruptedException unused) {
                        continue;
                    }
                    boolean isStopTask;
                    try {
                        // An item equal to tables is the stop marker; if equals throws, the item
                        // is logged and skipped.
                        isStopTask = take.equals(queueProcessor.tables);
                    } catch (Throwable th) {
                        Log.e("et0", "Can't process task <" + take + ">: ", th);
                        continue;
                    }
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) queueProcessor.executor;
                    if (isStopTask) {
                        // shutdown lets tasks already submitted finish but accepts no new ones;
                        // items queued after the marker stay in the queue.
                        executor.shutdown();
                        LogFormatter.appendAndLog(new StringBuilder("stopped "), (String) queueProcessor.name, "et0");
                        return;
                    }
                    // Failures in building or submitting a task, such as a rejected execution, are
                    // logged and the loop keeps going.
                    try {
                        executor.execute(((RunnableProvider) queueProcessor.initTask).createRunnable(take));
                    } catch (Throwable th) {
                        Log.e("et0", "Can't process task <" + take + ">: ", th);
                    }
                }
            default:
                FrameDecoder decoder = (FrameDecoder) obj;
                while (true) {
                    try {
                        if (!decoder.decode()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt becomes an IllegalStateException, which ends the thread
                        // with an uncaught exception.
                        throw new IllegalStateException(e);
                    }
                }
        }
    }

    public WorkerThread(FrameDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.taskType = 2;
        this.payload = decoder;
    }

    public WorkerThread(TableManager queueProcessor, String str) {
        super(str);
        this.taskType = 1;
        this.payload = queueProcessor;
    }
}
