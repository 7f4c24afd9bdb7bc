package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Hears the rounds of one composite tournament, named by its key. Transaction codes: 1 getKey,
 * 2 onRoundsChanged.
 */
public interface CompositeTournamentRoundsListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener";

    String getKey() throws RemoteException;

    /** The rounds as ITournamentInfo, one per round tournament. */
    void onRoundsChanged(ArrayList rounds) throws RemoteException;
}
