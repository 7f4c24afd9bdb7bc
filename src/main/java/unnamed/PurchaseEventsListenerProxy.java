package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * Client side of a purchase events listener living in another process: each event is sent as
 * transaction 1 (a marker, then the event), the layout PaymentCallback.onTransact reads.
 */
public final class PurchaseEventsListenerProxy implements IPurchaseEventListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onPurchaseEvent(IPurchaseEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PaymentCallback.DESCRIPTOR);
            ParcelHelper.writeTypedObject(data, event);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
