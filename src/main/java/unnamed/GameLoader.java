package unnamed;

import android.util.SparseArray;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The mini-games known to the app by id, and which of them the server offers. The list is asked
 * for once (TaskRunnable3 kind 14); later runs only hand the available games on again.
 */
public final class GameLoader {
    /** Told of each game that is (or has just become) available. */
    public interface Listener {
        void onGameAvailable(GameInfo game);
    }

    public final RequestExecutor requestExecutor;
    /** Guards loaded and the request. */
    public final ReentrantLock lock = new ReentrantLock();
    public final SparseArray<GameInfo> cache = new SparseArray<>();
    public boolean loaded;
    public Listener listener;

    public GameLoader(RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    /** The list is loaded: hands every available game on again, on the executor's thread. */
    public void loadMiniGames() {
        for (int i = 0; i < cache.size(); i++) {
            if (cache.valueAt(i).available) {
                requestExecutor.post(new CompletionCallback(this, cache.keyAt(i), 4));
            }
        }
    }

    public void onGameAvailable(int gameId) {
        GameInfo game = cache.get(gameId);
        if (game != null && listener != null) {
            listener.onGameAvailable(game);
        }
    }
}
