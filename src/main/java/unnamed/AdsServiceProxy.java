/*
 * Client-side Binder proxy for a remote ads service. Each call writes the interface token and its
 * arguments into a request parcel, transacts synchronously over the binder field, and reads any
 * remote exception back from the reply. Transaction codes 1, 2 and 3 select callback registration,
 * unregistration and banner lookup, so they must match the service's own dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

public final class AdsServiceProxy implements IAdsService {
    /**
     * Must be assigned before any method runs, because no constructor sets it.
     */
    public IBinder binder;

    @Override // unnamed.IAdsService
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // unnamed.IAdsService
    public final IHomeAdsBanner getBanner(String str) {
        try {
            Parcelable.Creator creator;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
                obtain.writeString(str);
                this.binder.transact(3, obtain, obtain2, 0);
                // Rethrows an exception the service wrote into the reply, before any result is
                // read.
                obtain2.readException();
                creator = IHomeAdsBanner.CREATOR;
                // An int of 0 marks a null banner; any other value means a banner follows and is
                // rebuilt through its CREATOR.
                return (IHomeAdsBanner) (obtain2.readInt() != 0 ? creator.createFromParcel(obtain2) : null);
            } finally {
                // Recycling in finally returns both parcels to the pool even when the transaction
                // throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Lets a checked RemoteException escape even though getBanner declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.IAdsService
    public final void registerCallback(IAdsCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
            obtain.writeStrongInterface(callback);
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // unnamed.IAdsService
    public final void unregisterCallback(IAdsCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
            obtain.writeStrongInterface(callback);
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the compiler treat the throw as unchecked; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
