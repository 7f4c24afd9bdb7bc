/*
 * Runs three service calls one after another on the loader's background thread. Each call has its
 * own try, so a RemoteException leaves only that field null and the remaining calls still run.
 * deliverResult keeps the last result, so onStartLoading can hand it back without fetching again;
 * a load is forced only when nothing has been delivered yet. onStopLoading cancels any load in
 * progress.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Fetches, off the main thread, the user's career level, the range bonuses of the chips type
 * and the level bonuses table. Each part is asked separately; one that fails stays null.
 */
public final class BonusesLoader extends AsyncTaskLoader<BonusesData> {
    public final CareerService careerService;
    public final BonusService bonusService;
    public final long userId;
    public final int chipsType;
    /**
     * Set by deliverResult and kept across stop and start, so a restarted loader reuses it instead
     * of calling the services again.
     */
    public BonusesData result;

    public BonusesLoader(Context context, CareerService careerService, BonusService bonusService, long userId, int chipsType) {
        super(context);
        this.careerService = careerService;
        this.bonusService = bonusService;
        this.userId = userId;
        this.chipsType = chipsType;
    }

    @Override
    public final BonusesData loadInBackground() {
        BonusesData data = new BonusesData();
        try {
            data.careerInfo = careerService.getUserCareer(userId);
        } catch (RemoteException e) {
            Log.w("BonusesLoader", "Can't get user career", e);
        }
        try {
            data.rangeBonuses = bonusService.getBonusesTable(chipsType);
        } catch (RemoteException e) {
            Log.w("BonusesLoader", "Can't get bonuses table", e);
        }
        try {
            data.levelBonuses = careerService.getCareerLevelBonusesTable();
        } catch (RemoteException e) {
            Log.w("BonusesLoader", "Can't get career level bonuses table", e);
        }
        // Returned even when every call failed, so the caller gets a BonusesData with all three
        // fields null rather than null itself.
        return data;
    }

    @Override
    public final void deliverResult(BonusesData data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    public final void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }
}
