/*
 * Fetches the league answer on a background thread through the career service and caches the last
 * delivered answer. onStartLoading hands a cached answer back at once and starts a load only when
 * none is held. A missing career service and a RemoteException both end in null.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

/** Fetches the user's league (members, prizes, week end) off the main thread; null when it fails. */
public final class LeagueMembersLoader extends AsyncTaskLoader<IUserLeagueResponse> {
    public final AppService2 service;
    public final int gameKindId;
    /** The previous week's league instead of this one. */
    public final boolean prevWeek;
    /**
     * Last delivered answer; a null answer is stored too, so the next onStartLoading queries the
     * service again.
     */
    public IUserLeagueResponse result;

    public LeagueMembersLoader(Context context, AppService2 service, int gameKindId, boolean prevWeek) {
        super(context);
        this.service = service;
        this.gameKindId = gameKindId;
        this.prevWeek = prevWeek;
    }

    @Override
    public final IUserLeagueResponse loadInBackground() {
        try {
            IUserCareerService careerService = service.getUserCareerService();
            // With no career service yet, the result is null rather than a wait or an exception.
            return careerService != null ? careerService.getUserLeague(gameKindId, prevWeek) : null;
        } catch (RemoteException e) {
            Log.w("LeagueMembersLoader", "Can't get user league", e);
            return null;
        }
    }

    @Override
    public final void deliverResult(IUserLeagueResponse data) {
        // Stored before passing it on, so a later onStartLoading can re-deliver it without a new
        // query.
        result = data;
        super.deliverResult(data);
    }

    @Override
    public final void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }
}
