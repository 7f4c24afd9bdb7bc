package unnamed;

import android.content.Context;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

import java.util.concurrent.Callable;

/**
 * Registers the user in a tournament, or cancels the registration, behind the progress dialog.
 * The result is the server's answer (null when none came); a failure is thrown to the dialog.
 */
public final class RegistrationTask implements Callable<ITournamentRegistrationResponse> {
    public final Context context;
    public final AppService2 service;
    public final long tournamentId;
    /** True registers, false cancels. */
    public boolean register;

    public RegistrationTask(Context context, AppService2 service, long tournamentId) {
        this.context = context;
        this.service = service;
        this.tournamentId = tournamentId;
    }

    @Override
    public final ITournamentRegistrationResponse call() throws Exception {
        ITournamentService tournamentService = service.getTournamentService();
        RegistrationAction action = register ? RegistrationAction.REQUEST : RegistrationAction.CANCEL;
        // user id 0: the session's own user
        return tournamentService.registerForTournament(action.getNumber(), tournamentId, 0L);
    }
}
