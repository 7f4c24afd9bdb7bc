package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

import java.util.ArrayList;

/**
 * The super jackpot screen's listener of the royal mega bonuses: each list (on subscribing and
 * on every change) goes to the screen's items on the main thread.
 */
public final class MegaBonusInfoListener extends Binder implements RoyalMegaBonusListener {
    public final SuperJackpotActivity activity;

    public MegaBonusInfoListener(SuperJackpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void subscribe(ArrayList infos) {
        onRoyalMegaBonusInfos(infos);
    }

    @Override
    public final void onRoyalMegaBonusInfos(final ArrayList infos) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setItems(infos);
            }
        });
    }

    @Override
    public final void unsubscribe() {
        // The screen is leaving; the items it shows stay as they are.
    }
}
