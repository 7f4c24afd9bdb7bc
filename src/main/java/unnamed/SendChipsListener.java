package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.money.ISendChipsData;

/**
 * The lobby's listener of chips sending: keeps the last state the money service reported and
 * refreshes the lobby's counter with it.
 */
public final class SendChipsListener extends Binder implements IInterface {
    public final ShellActivity activity;
    public volatile ISendChipsData sendChipsData;

    public SendChipsListener(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final void onSendChipsDataChanged(final ISendChipsData data) {
        sendChipsData = data;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onTournamentsLoaded(data != null && data.hasData() ? data.data.recipients.size() : 0);
            }
        });
    }
}
