package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

import java.util.concurrent.Callable;

/**
 * "Play now" (kind 1): asks the game service for the quick game parameters of the game module.
 * The list is the task's result (null when the service gave none); the lobby then lets the player
 * choose them (ACTION_SHOW_SIMPLE_GAME_PARAMETERS) before the quick game is joined.
 */
public final class QuickGameTask implements Callable<Object> {
    public final ShellActivity activity;
    public final AppService2 service;
    public final int gameModuleId;
    public final int kind;

    public QuickGameTask(ShellActivity activity, AppService2 service, int gameModuleId, int kind) {
        this.activity = activity;
        this.service = service;
        this.gameModuleId = gameModuleId;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        TableGameService games = service != null ? service.getTableGameService() : null;
        return games != null ? games.getQuickGameParameters(gameModuleId) : null;
    }
}
