package unnamed;

/** The mini-games part of the app: its loader of the games list (TaskRunnable3 kind 14). */
public final class MiniGameManager {
    public final GameLoader loader;

    public MiniGameManager(GameLoader loader) {
        this.loader = loader;
    }

    /** The server's flag that mini-games are offered at all. */
    public static boolean isAvailable(boolean available) {
        return available;
    }
}
