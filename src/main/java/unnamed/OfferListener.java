package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Listener of the special offer (ActionService add/removeSpecialOfferListener). The service tells
 * the offer on subscribing and on each change; screens see both as onSpecialOfferInfo and the end
 * of the subscription as onDisconnected.
 */
public abstract class OfferListener extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final void onSubscribed(ISpecialOfferInfo offer) throws RemoteException {
        onSpecialOfferInfo(offer);
    }

    public final void onSpecialOfferInfoChanged(ISpecialOfferInfo offer) throws RemoteException {
        onSpecialOfferInfo(offer);
    }

    public final void onUnsubscribed() throws RemoteException {
        onDisconnected();
    }

    /** The current offer; null when there is none. */
    public abstract void onSpecialOfferInfo(ISpecialOfferInfo offer);

    public abstract void onDisconnected();
}
