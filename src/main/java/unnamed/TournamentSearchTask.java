package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.concurrent.Callable;

/**
 * Looks a tournament up by its name (a deep link game://tournaments/showinfo?name=...) off the
 * main thread; the result is the tournament id, or the given default (0) when none is found.
 */
public final class TournamentSearchTask implements Callable<Long> {
    public final BaseAppServiceActivity activity;
    public final AppService2 service;
    public long tournamentId;
    public String name;
    public int gameModuleId;
    public int gameKindId;

    public TournamentSearchTask(BaseAppServiceActivity activity, AppService2 service, long tournamentId) {
        this.activity = activity;
        this.service = service;
        this.tournamentId = tournamentId;
    }

    @Override
    public final Long call() {
        try {
            if (service != null) {
                long found = service.getTournamentService().findTournamentIdByName(gameModuleId, gameKindId, name);
                if (found > 0) {
                    tournamentId = found;
                }
            }
        } catch (Exception e) {
            Log.w("HandleDeepLinkingActivity", "Can't find tournament " + name, e);
        }
        return tournamentId;
    }
}
