package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder stub that unmarshals TableEventsListener transactions and dispatches them to the handlers
 * below.
 */
public final class TableEventsListenerStub extends Binder implements TableEventsCallback {

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(
            int i,
            Parcel parcel,
            Parcel parcel2,
            int i2
    ) throws RemoteException {
        // Codes from 1 through 16777215 are user call transactions and must carry the interface
        // token. Other codes skip the check.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
        }
        // IBinder.INTERFACE_TRANSACTION: the reply is the interface descriptor.
        if (i == 1598968902) {
            parcel2.writeString("com.renlano.client.android.services.gameservice.TableEventsListener");
            return true;
        }
        switch (i) {
            case 1:
                onEventsStarted();
                break;
            case 2:
                long readLong = parcel.readLong();
                Parcelable.Creator creator = ITableInfo.CREATOR;
                // A nonzero int before the data means an ITableInfo follows. Zero means null.
                onTableCreated2(readLong, (ITableInfo) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null));
                break;
            case 3:
                onTableDestroyed2(parcel.readLong());
                break;
            case 4: {
                // Reads must follow the sender's order: tableId, userId, then the place number.
                // The handler takes the place number first.
                long tableId = parcel.readLong();
                long userId = parcel.readLong();
                onPlaceBusy2(parcel.readInt(), tableId, userId);
                break;
            }
            case 5: {
                // The sender writes tableId before the place number.
                long tableId = parcel.readLong();
                onPlaceEmpty2(parcel.readInt(), tableId);
                break;
            }
            case 6:
                onPartyStarted2(parcel.readLong());
                break;
            case 7:
                onPartyFinished2(parcel.readLong());
                break;
            case 8:
                onTableMessage(parcel.readLong(), parcel.readString());
                break;
            case 9:
                onEventsStopped();
                break;
            // Unknown codes fall back to Binder's default handling.
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
        return true;
    }

    @Override
    public final void onEventsStarted() {
        throw null;
    }

    @Override
    public final void onEventsStopped() {
        throw null;
    }

    @Override
    public final void onPartyFinished2(long j) {
        Log.d("l90", "onPartyFinished() tableId=" + j);
        throw null;
    }

    @Override
    public final void onPartyStarted2(long j) {
        Log.d("l90", "onPartyStarted() tableId=" + j);
        throw null;
    }

    @Override
    public final void onPlaceBusy2(
            int i,
            long j,
            long j2
    ) {
        Log.d("l90", DescriptorUtils.newBuilder(j, "onPlaceBusy() tableId=", " userId=").append(j2).append(" placeNumber=").append(i).toString());
        throw null;
    }

    @Override
    public final void onPlaceEmpty2(
            int i,
            long j
    ) {
        Log.d("l90", "onPlaceEmpty() tableId=" + j + " placeNumber=" + i);
        throw null;
    }

    @Override
    public final void onTableCreated2(
            long j,
            ITableInfo iTableInfo
    ) {
        Log.d("l90", "onTableCreated() tableId=" + j);
        throw null;
    }

    @Override
    public final void onTableDestroyed2(long j) {
        Log.d("l90", "onTableDestroyed() tableId=" + j);
        throw null;
    }

    @Override
    public final void onTableMessage(
            long j,
            String str
    ) {
        throw null;
    }
}
