package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears how a composite tournament round registration goes. Transaction codes: 1 idle (the
 * listener is let go), 2 cancelled, 3 failed, 4 registered in a tournament, 5 in progress.
 */
public interface RoundRegistrationResultListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener";

    void onRegistrationIdle() throws RemoteException;

    void onRoundRegistrationCanceled() throws RemoteException;

    void onRoundRegistrationFailed(String reason) throws RemoteException;

    void onRoundRegistrationSuccess(long tournamentId) throws RemoteException;

    void onRegistrationProgress() throws RemoteException;
}
