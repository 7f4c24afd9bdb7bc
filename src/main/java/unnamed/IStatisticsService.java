/*
 * Binder interface for game statistics: callers add and remove statistics and award listeners, and
 * fetch award info by name, one user's statistics for an award, and a player's statistics record
 * by game, kind and user id. Every method declares RemoteException, since each call may cross a
 * process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public interface IStatisticsService extends IInterface
{
    void addStatisticsListener(StatisticsListener listener) throws RemoteException;

    IAwardUserStatisticsResponse getAwardUserStatistics(int gameId, int awardId, long userId) throws RemoteException;

    IAwardInfo getAwardInfo(int gameId, String awardName) throws RemoteException;

    void addAwardsListener(AwardsListener listener) throws RemoteException;

    void removeAwardsListener(AwardsListener listener) throws RemoteException;

    void removeStatisticsListener(StatisticsListener listener) throws RemoteException;

    IPlayerStatisticsRecord getPlayerStatistics(int gameId, int kind, long userId, boolean refresh) throws RemoteException;
}
