/*
 * Binder stub that registers under an interface descriptor and turns incoming transactions into
 * calls on the abstract subscribe, bonus-change and unsubscribe methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PurchaseDoubleBonusInfoListenerStub extends Binder implements BonusInfoListener {
    public PurchaseDoubleBonusInfoListenerStub() {
        attachInterface(this, "com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
        // Codes in the user call range (1 to 0xFFFFFF) must carry the matching interface token,
        // and enforceInterface throws otherwise.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
        }
        // This is IBinder.INTERFACE_TRANSACTION, answered with the descriptor string.
        if (code == 1598968902) {
            out.writeString("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
            return true;
        }
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return super.onTransact(code, parcel, out, flags);
                }
                onUnsubscribed();
                out.writeNoException();
            } else {
                // The two ints are read in the order the caller wrote them. Unknown codes fall
                // through to Binder's default handling.
                onBonusInfoChanged(parcel.readInt(), parcel.readInt());
                out.writeNoException();
            }
        } else {
            onSubscribed(parcel.readInt(), parcel.readInt());
            out.writeNoException();
        }
        return true;
    }
}
