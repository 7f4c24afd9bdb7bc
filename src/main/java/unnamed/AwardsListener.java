package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Told by the statistics service when the user receives an award (achievement).
 */
public interface AwardsListener {

    void onAwardReceived(IAwardInfo award) throws RemoteException;
}
