package unnamed;

/** Holds the loader of the mini-games list for a task that refreshes it (TaskRunnable3 kind 15). */
public final class MiniGameOwner {
    public final MiniGameLoader loader;

    public MiniGameOwner(MiniGameLoader loader) {
        this.loader = loader;
    }
}
