/*
 * Wraps one season-award pickup as a Callable: the fields fixed at construction feed call(), which
 * asks the application service for its user career service, passes competitionId straight through
 * and returns that service's response.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;

import java.util.concurrent.Callable;

/** Takes the award of a finished career season competition, behind the progress dialog. */
public final class ResultRequest implements Callable<ICareerTournamentUserSeasonAwardPickupResponse> {
    public final Context context;
    public final AppService2 appService;
    public final String competitionId;

    public ResultRequest(Context context, AppService2 appService, String competitionId) {
        this.context = context;
        this.appService = appService;
        this.competitionId = competitionId;
    }

    @Override
    public final ICareerTournamentUserSeasonAwardPickupResponse call() throws Exception {
        // An exception from the service call is not caught here and reaches whoever runs this
        // Callable.
        return appService.getUserCareerService().pickupSeasonAward(competitionId);
    }
}
