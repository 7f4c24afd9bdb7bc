package unnamed;

/**
 * A task for a dice area's render thread: action 1 clears the dice shown.
 */
public final class ViewHostTask implements Runnable {
    public final ViewHost host;
    public final int action;

    public ViewHostTask(ViewHost host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == 1) {
            host.clear();
        }
    }
}
