package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Told by the statistics service when a player's statistics record was received or changed.
 */
public interface StatisticsListener {

    void onStatisticsChanged(long userId, IPlayerStatisticsRecord record) throws RemoteException;
}
