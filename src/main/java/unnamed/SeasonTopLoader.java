/*
 * A loader that asks the user career service for a tournament's season top, using the chips type,
 * tournament name, count and previous-season flag fixed at construction. The result it delivers is
 * kept in result, so a restart hands back the same response instead of calling the service again.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;

/** Fetches the season top of a career tournament off the main thread; null when it fails. */
public final class SeasonTopLoader extends AsyncTaskLoader<ICareerTournamentUserSeasonTopResponse> {
    public final AppService2 service;
    public final int chipsType;
    public final String tournamentName;
    public final int count;
    public final boolean prevSeason;
    /**
     * The last delivered response; null until one arrives, and after a failed load.
     */
    public ICareerTournamentUserSeasonTopResponse result;

    public SeasonTopLoader(Context context, AppService2 service, int chipsType, String tournamentName, int count, boolean prevSeason) {
        super(context);
        this.service = service;
        this.chipsType = chipsType;
        this.tournamentName = tournamentName;
        this.count = count;
        this.prevSeason = prevSeason;
    }

    @Override
    public final ICareerTournamentUserSeasonTopResponse loadInBackground() {
        try {
            IUserCareerService careerService = service.getUserCareerService();
            // An unbound career service yields null, the same as a failed call.
            return careerService != null ? careerService.getSeasonTop(chipsType, tournamentName, count, prevSeason) : null;
        } catch (RemoteException e) {
            // A failed remote call is logged and turned into a null result rather than thrown.
            Log.w("SeasonTopLoader", "Can't get season top of " + tournamentName, e);
            return null;
        }
    }

    @Override
    public final void deliverResult(ICareerTournamentUserSeasonTopResponse data) {
        // Stored before passing it on, so onStartLoading can deliver it again later.
        result = data;
        super.deliverResult(data);
    }

    @Override
    public final void onStartLoading() {
        // A null result, from a failure or no load yet, always starts a new load.
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }
}
