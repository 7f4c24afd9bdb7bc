/*
 * Client-side binder proxy that forwards listener calls to a remote object over IPC. Each call
 * obtains a request parcel and a reply parcel and writes the interface token. It then sends a
 * transaction with code 1 for the status query or code 2 for the data callback, and rethrows any
 * remote exception found in the reply. Both parcels are recycled in a finally block. The remote
 * field must be assigned before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

public final class CareerTournamentDataListenerProxy implements CareerTournamentDataListener {
    public IBinder remote;

    @Override
    public final String getTournamentStatus() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
            this.remote.transact(1, parcel, parcel2, 0);
            // Rethrows an exception the remote side wrote into the reply, before the string is
            // read.
            parcel2.readException();
            return parcel2.readString();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void onCareerTournamentData(ICareerTournamentData data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
            // A leading 1 or 0 tells the receiving side whether a data object follows, so null can
            // be passed through.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
