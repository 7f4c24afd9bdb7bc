/*
 * Keeps the latest bonus data and pushes it to attached remote listeners: kind 0 handles a single
 * everyday bonus, and any other kind handles a list of royal mega bonuses. A listener gets the
 * current data when it attaches. Each data update replaces the shared data field and notifies
 * every listener, and detaching tells the listener to unsubscribe. Royal mega bonus data can also
 * be pulled synchronously from the action service, which feeds the same update path. A
 * RemoteException from a listener is logged and skipped, so one failing listener does not stop the
 * others.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.action.IEverydayBonusInfo;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BonusListenerSubscription extends RemoteNotifierBase {
    /**
     * Holds an IEverydayBonusInfo for kind 0 and an ArrayList of IRoyalMegaBonusInfo otherwise; it
     * stays null until the first update, so a listener attaching earlier receives null.
     */
    public Object data;
    public final int kind;
    public final ActionService manager;

    public BonusListenerSubscription(ActionService actionService, int i) {
        super(0);
        this.kind = i;
        this.manager = actionService;
    }

    @Override
    public final void onListenerAttached(Object obj) {
        switch (this.kind) {
            case 0:
                EverydayBonusListener listener = (EverydayBonusListener) obj;
                // Locks on this so the snapshot sent matches data set by the synchronized update
                // methods, which use the same monitor.
                synchronized (this) {
                    try {
                        listener.subscribeEverydayBonus((IEverydayBonusInfo) this.data);
                    } catch (RemoteException e) {
                        Log.e("b", "Error during subscribing the everyday bonus listener", e);
                    }
                }
                return;
            default:
                RoyalMegaBonusListener listener2 = (RoyalMegaBonusListener) obj;
                synchronized (this) {
                    try {
                        listener2.subscribe((ArrayList) this.data);
                    } catch (RemoteException e2) {
                        Log.e("b", "Error during subscribing RoyalMegaBonusInfosListener", e2);
                    }
                }
                return;
        }
    }

    @Override
    public final void onListenerDetached(IInterface iInterface) {
        // Detach takes no lock and leaves data unchanged; it only asks the listener to
        // unsubscribe.
        switch (this.kind) {
            case 0:
                EverydayBonusListener listener = (EverydayBonusListener) iInterface;
                try {
                    listener.unsubscribe();
                    return;
                } catch (RemoteException e) {
                    Log.e("b", "Error during unsubscribing the everyday bonus listener", e);
                    return;
                }
            default:
                RoyalMegaBonusListener listener2 = (RoyalMegaBonusListener) iInterface;
                try {
                    listener2.unsubscribe();
                    return;
                } catch (RemoteException e2) {
                    Log.e("b", "Error during unsubscribing RoyalMegaBonusInfosListener", e2);
                    return;
                }
        }
    }

    /**
     * Synchronized, so replacing data and the notify loop cannot interleave with another update or
     * with an attach.
     */
    public final synchronized void onEverydayBonusInfoChanged(EverydayBonus everydayBonus) {
        this.data = new IEverydayBonusInfo(everydayBonus);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            try {
                ((EverydayBonusListener) it.next()).notifyEverydayBonusInfo((IEverydayBonusInfo) this.data);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying the everyday bonus listener", e);
            }
        }
    }

    public final synchronized void updateRoyalMegaBonusInfos(List list) {
        // Wraps each RoyalMegaBonus in order, so a 3-element input yields a 3-element list that
        // replaces the previous one instead of merging with it.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            arrayList.add(new IRoyalMegaBonusInfo((RoyalMegaBonus) it.next()));
        }
        this.data = arrayList;
        notifyRoyalMegaBonusInfos();
    }

    /**
     * Runs under the lock when reached through updateRoyalMegaBonusInfos; it casts data to
     * ArrayList, so it expects a non-zero kind.
     */
    public final void notifyRoyalMegaBonusInfos() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            try {
                ((RoyalMegaBonusListener) it.next()).onRoyalMegaBonusInfos((ArrayList) this.data);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying RoyalMegaBonusInfosListener", e);
            }
        }
    }

    public final void requestRoyalMegaBonusInfo() {
        try {
            ActionInfoRequest infoRequest = new ActionInfoRequest(7);
            ActionMessage message = new ActionMessage();
            message.hasInfoRequest = true;
            message.infoRequest = infoRequest;
            // Blocks until the service answers; a null response passes null to isResponseOk
            // instead of dereferencing result.
            ActionInfoResponse response = (ActionInfoResponse) this.manager.requestSync(message, ActionInfoResponse.class);
            if (ActionService.isResponseOk(response != null ? response.result : null)) {
                updateRoyalMegaBonusInfos(response.royalMegaBonuses);
                return;
            }
            // On a result that is not OK, data and listeners are left untouched.
            Log.d("b", "RoyalMegaBonusInfo's not received");
        } catch (RequestException e) {
            // A RequestException is logged at warning level and the call returns without retrying.
            Log.w("b", "Can't request RoyalMegaBonusInfo's");
        }
    }
}
