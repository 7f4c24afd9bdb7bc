package unnamed;

/**
 * Asks for the mini-games list again: refresh runs the request on the calling thread,
 * TaskRunnable3 kind 17 moves it to the executor's thread (kind 16).
 */
public final class MiniGameLoader {
    public final MiniGameManager manager;
    public final RequestExecutor executor;

    public MiniGameLoader(MiniGameManager manager) {
        this.manager = manager;
        this.executor = manager.loader.requestExecutor;
    }

    public void refresh() {
        new TaskRunnable3(manager, 14).run();
    }
}
