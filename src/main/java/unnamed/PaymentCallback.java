package unnamed;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * Purchase events listener registered with the payment service. kind 0: activity is the
 * CashierActivity, which shows the purchased amount on its UI thread. kind 1: activity is the
 * application's StorageBridge, whose payment systems each get the event.
 */
public final class PaymentCallback extends Binder implements IPurchaseEventListener {

    public static final String DESCRIPTOR = "com.renlano.client.android.services.payment.aidl.PurchaseEventsListener";

    public final Object activity;
    public final int kind;

    public PaymentCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onPurchaseEvent(IPurchaseEvent event) {
        if (event == null) {
            return;
        }
        PurchaseEventProto proto = (PurchaseEventProto) event.message;
        if (kind == 0) {
            ((Activity) activity).runOnUiThread(new DispatchRunnable2(0, this, proto));
        } else {
            for (Object paymentSystem : ((StorageBridge) activity).getItems()) {
                ((PaymentSystem) paymentSystem).queryPrices(proto);
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Code 1 carries one event, preceded by a non-zero marker when it is not null.
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            IPurchaseEvent event = (data.readInt() != 0) ? IPurchaseEvent.CREATOR.createFromParcel(data) : null;
            onPurchaseEvent(event);
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
