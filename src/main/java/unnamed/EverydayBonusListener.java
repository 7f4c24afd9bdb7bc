package unnamed;

import android.os.RemoteException;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.action.IEverydayBonusInfo;

/**
 * The lobby's listener of the everyday bonus: it keeps the last bonus info and whether the bonus
 * can be taken now, and re-checks when its time is up (TaskRunnable kind 29 on the UI thread),
 * which also refreshes the cashier hint.
 */
public final class EverydayBonusListener extends Binder implements IInterface {
    public final ShellActivity activity;
    public IEverydayBonusInfo bonusInfo;
    public boolean bonusReady;

    public EverydayBonusListener(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final void subscribeEverydayBonus(IEverydayBonusInfo info) throws RemoteException {
        notifyEverydayBonusInfo(info);
    }

    public final void notifyEverydayBonusInfo(IEverydayBonusInfo info) throws RemoteException {
        activity.runOnUiThread(new TaskRunnable(29, this, info));
    }

    public final void unsubscribe() throws RemoteException {
        notifyEverydayBonusInfo(null);
    }
}
