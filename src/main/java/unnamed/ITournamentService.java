package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * The tournament service (service 16) as screens reach it through the app service binder;
 * TournamentServiceStub implements it.
 */
public interface ITournamentService extends IInterface {

    /** Follows the events of the listener's tournament; false when the server refused. */
    boolean subscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException;

    void unsubscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException;

    /** Follows a tournament as the given user, under the given nick (null for none). */
    void subscribeTournamentEventsWithName(long tournamentId, long userId, String name) throws RemoteException;

    /** Stops following a tournament as the given user. */
    void updateTournamentSubscription(long tournamentId, long userId) throws RemoteException;

    void submitTournamentOperation(int type, int tournamentId, int action, long tableId) throws RemoteException;

    void updateTournamentStatus(int type, long tableId) throws RemoteException;

    /** 0 when no tournament has the name. */
    long findTournamentIdByName(int tournamentId, int paymentType, String name) throws RemoteException;

    /** Null when the ids could not be fetched. */
    long[] getUserTournamentIds(int paymentType, int status) throws RemoteException;

    /** Null when the request failed; otherwise the server's answer, successful or not. */
    ITournamentRegistrationResponse registerForTournament(int registrationAction, long tournamentId, long userId) throws RemoteException;

    void subscribeTournamentRound(CompositeTournamentRoundsListener listener) throws RemoteException;

    void unsubscribeTournamentRound(CompositeTournamentRoundsListener listener) throws RemoteException;

    void registerCompositeTournamentRound(int tournamentId, int versusType, int paymentType, String attributes, RoundRegistrationResultListener listener) throws RemoteException;

    /** Invites a user to a tournament; the answer's message is the server's OperationStatus, null when no answer came. */
    ProtoParcelable sendInvite(int gameKind, long tournamentId, long userId) throws RemoteException;
}
