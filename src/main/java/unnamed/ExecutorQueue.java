package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Work queue of a TableManager worker's executor. In order (fifo) tasks run as they came, which
 * table events need; otherwise the newest task runs first.
 */
public final class ExecutorQueue extends LinkedBlockingDeque<Runnable> {
    public final boolean fifo;

    public ExecutorQueue(boolean fifo) {
        this.fifo = fifo;
    }

    @Override
    public final boolean offer(Runnable task) {
        return fifo ? offerLast(task) : offerFirst(task);
    }
}
