package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Hears the career data of one career tournament, named by getTournamentStatus (the tournament
 * key). Transaction codes: 1 getTournamentStatus, 2 onCareerTournamentData.
 */
public interface CareerTournamentDataListener extends IInterface {
    String getTournamentStatus() throws RemoteException;

    void onCareerTournamentData(ICareerTournamentData data) throws RemoteException;
}
