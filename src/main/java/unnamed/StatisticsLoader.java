package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's statistics records of the game, one per game mode, fresh from the server.
 * Each record comes as its serialized message; a mode with no record is left out.
 */
public final class StatisticsLoader extends AsyncTaskLoader<List<byte[]>> {
    public AppService2 appService;
    public long userId;
    public int gameId;
    public int[] gameModes;

    public StatisticsLoader(Context context) {
        super(context);
    }

    @Override
    public final List<byte[]> loadInBackground() {
        ArrayList<byte[]> records = new ArrayList<>();
        AppService2 service = appService;
        if ((service == null) || (gameModes == null)) {
            return records;
        }
        try {
            IStatisticsService statistics = service.getPlayerStatisticsService();
            for (int mode : gameModes) {
                IPlayerStatisticsRecord record = statistics.getPlayerStatistics(gameId, mode, userId, true);
                if ((record != null) && (record.message != null)) {
                    records.add(record.message.toByteArray());
                }
            }
        } catch (RemoteException e) {
            Log.w("StatisticsLoader", "Can't load statistics of user " + userId, e);
        }
        return records;
    }
}
