package unnamed;

public final class ThreadRegistry {

    /**
     * Built with the non-registering constructor, so its thread stays null.
     */
    public static final ThreadRegistry EMPTY_INSTANCE = new ThreadRegistry(0);

    public volatile Thread thread;
    public volatile ThreadRegistry next;

    public ThreadRegistry() {
        CompletableTask.atomicHelper.setThread(this, Thread.currentThread());
    }

    // Creates an instance without registering the current thread.
    public ThreadRegistry(int i) {
    }
}
