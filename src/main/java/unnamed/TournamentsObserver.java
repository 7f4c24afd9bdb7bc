package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * The tournaments list's listener of career tournament data: each update replaces the row of that
 * tournament (on the main thread).
 */
public final class TournamentsObserver extends Binder implements CareerTournamentDataListener {
    public final TournamentsAdapter adapter;

    public TournamentsObserver(TournamentsAdapter adapter) {
        this.adapter = adapter;
        attachInterface(this, "com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The tournaments this listener wants: all of them. */
    @Override
    public final String getTournamentStatus() {
        return null;
    }

    @Override
    public final void onCareerTournamentData(final ICareerTournamentData data) {
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.putTournament(data);
            }
        });
    }
}
