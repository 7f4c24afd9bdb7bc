/*
 * Local Binder stub that receives round-registration results and forwards them to the tournament
 * registration progress activity. onTransact checks the interface token on ordinary call codes and
 * answers code 1598968902 with the descriptor. Codes 2, 3 and 4 map to the cancel, failure and
 * success callbacks, reading a string or long argument. Codes 1 and 5 are acknowledged with no
 * other work, and other codes go to the base Binder. On success it also counts tournament starts
 * and sends analytics events, but only when the activity's registration mode is 1.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

public final class TournamentRegistrationBinder extends Binder implements RoundRegistrationResultListener {
    public final TournamentRegistrationProgressActivity activity;

    public TournamentRegistrationBinder(TournamentRegistrationProgressActivity tournamentRegistrationProgressActivity) {
        this.activity = tournamentRegistrationProgressActivity;
        // Registering this object under the descriptor lets a same-process queryLocalInterface
        // call return it directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 16777215 must carry this descriptor as the interface token, or
        // enforceInterface throws SecurityException before any callback runs.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
        }
        // This reply carries only the descriptor string, with no exception header, unlike the
        // codes below.
        if (i == 1598968902) {
            parcel2.writeString("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
            return true;
        }
        // Codes 1 and 5 just write a success reply; the matching idle and progress callbacks below
        // are empty too.
        if (i == 1) {
            parcel2.writeNoException();
        } else if (i == 2) {
            onRoundRegistrationCanceled();
            parcel2.writeNoException();
        } else if (i == 3) {
            onRoundRegistrationFailed(parcel.readString());
            parcel2.writeNoException();
        } else if (i == 4) {
            onRoundRegistrationSuccess(parcel.readLong());
            parcel2.writeNoException();
        } else if (i != 5) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel2.writeNoException();
        }
        return true;
    }

    @Override
    public final void onRegistrationIdle() {
    }

    @Override
    public final void onRegistrationProgress() {
    }

    @Override
    public final void onRoundRegistrationCanceled() {
        int i = TournamentRegistrationProgressActivity.INIT_MARKER;
        Log.d("TournamentRegistrationProgressActivity", "onCompositeTournamentRoundRegistrationCanceled");
        // The screen is closed only while the activity's resumed flag is set; otherwise the cancel
        // is only logged. finish() is called directly here, without runOnUiThread.
        if (this.activity.resumed) {
            this.activity.finish();
        }
    }

    @Override
    public final void onRoundRegistrationFailed(String str) {
        int i = TournamentRegistrationProgressActivity.INIT_MARKER;
        Log.d("TournamentRegistrationProgressActivity", "onCompositeTournamentRoundRegistrationFailed");
        // runOnUiThread runs the failure handler at once if already on the UI thread, otherwise
        // posts it there.
        this.activity.runOnUiThread(() -> this.activity.onRegistrationFailed(str));
    }

    @Override
    public final void onRoundRegistrationSuccess(long j) {
        int i = TournamentRegistrationProgressActivity.INIT_MARKER;
        Log.d("TournamentRegistrationProgressActivity", "onCompositeTournamentRoundRegistrationSuccess: tournamentId=" + j);
        // The activity is notified of the tournament id in every registration mode, before any
        // counting or analytics.
        this.activity.onTournamentRegistered(j);
        TournamentRegistrationProgressActivity tournamentRegistrationProgressActivity = this.activity;
        String str = tournamentRegistrationProgressActivity.tournamentHolder.getCareerData().name;
        if (tournamentRegistrationProgressActivity.registrationMode == 1) {
            // The counter key is "tournament_" plus the career name, e.g. "tournament_Classic".
            // The returned count becomes the "number" parameter in both events.
            long startCount = tournamentRegistrationProgressActivity.app.incrementCounter("tournament_" + str);
            String str2 = str;
            // Event parameters are flat key/value pairs: content type "tournament", the career
            // name as item id, and the start count as number.
            Object[] objArr = new Object[6];
            objArr[0] = "content_type";
            objArr[1] = "tournament";
            objArr[2] = "item_id";
            objArr[3] = str;
            String str3 = "number";
            objArr[4] = "number";
            objArr[5] = Long.valueOf(startCount);
            tournamentRegistrationProgressActivity.app.reportFirebaseEvent("select_content", objArr);
            Object[] objArr2 = new Object[6];
            objArr2[0] = "af_content_type";
            objArr2[1] = "tournament";
            objArr2[2] = "af_content_id";
            objArr2[3] = str2;
            objArr2[4] = str3;
            objArr2[5] = Long.valueOf(startCount);
            tournamentRegistrationProgressActivity.app.reportAppsFlyerEvent(objArr2);
            Log.d("TournamentRegistrationProgressActivity", "onCompositeTournamentRoundRegistrationSuccess: name: " + str2 + ", start counter: " + startCount);
            // The extra Start_Tournament_ event fires only when the count is exactly 1; e.g. a
            // returned count of 2 skips it.
            if (startCount == 1) {
                tournamentRegistrationProgressActivity.app.reportAppMetricaEvent(StringUtils2.concat("Start_Tournament_", str2), new Object[0]);
            }
        }
    }
}
