package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

import java.util.concurrent.Callable;

/**
 * "Play now" (kind 1): fetches the simple game parameters of the game module from the game
 * service; the lobby's result listener (EventHandler 19) opens the parameters screen with them
 * (null when the service could not answer).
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
        return service == null ? null : service.getTableGameService().getQuickGameParameters(gameModuleId);
    }
}
