/*
 * Links the cash tables list to the game service over Binder. subscribe sends this object with the
 * game id and filter settings, unsubscribe ends the subscription, and the service calls back
 * through onTransact. Each callback hands a change of the tables map to update, which posts it to
 * the list's handler and drops it if fragment has since moved to another list. fragment is shared
 * by binder threads and the main thread, and table and the lambdas read it when they run, not when
 * the event arrived.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder stub that unmarshals TableEventsListener transactions and dispatches them to the handlers
 * below, which keep the cash tables list's model (on its main thread) and have it filtered again.
 */
public final class TableEventsListenerStub extends Binder implements TableEventsCallback {
    /** The tables list this listener feeds. */
    public CashTablesListActivity.CashTablesListFragment fragment;

    /**
     * Subscribes this listener to the tables list of the game, with the chosen filters as table
     * settings (game service transaction 1). Runs off the main thread.
     */
    public final void subscribe(AppService2 service, int gameId, List<IGeneralizedParameters> filters) {
        // Each filter's model adds its settings to one list, which is then wrapped as IParameter
        // parcelables. null filters send an empty list.
        ArrayList<IParameter> settings = new ArrayList<>();
        if (filters != null) {
            ArrayList<TableSetting> collected = new ArrayList<>();
            for (IGeneralizedParameters filter : filters) {
                filter.model.toSettings(collected);
            }
            for (TableSetting setting : collected) {
                settings.add(new IParameter(setting));
            }
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            IBinder gameService = service.getTableGameService().asBinder();
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
            // The order the game service reads: the listener, the game id, the settings.
            data.writeStrongBinder(this);
            data.writeInt(gameId);
            data.writeTypedList(settings);
            // Flag 0 makes the call synchronous, so transact blocks until the service replies.
            gameService.transact(1, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply. After it, an
            // int of 0 means the service refused the subscription.
            reply.readException();
            if (reply.readInt() == 0) {
                Log.w("l90", "can't subscribe to the tables list");
            }
        } catch (RemoteException e) {
            Log.w("l90", "can't subscribe to the tables list", e);
        } finally {
            // Both parcels are recycled on every path, including after RemoteException.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Ends the tables list subscription (game service transaction 2): the service stops the
     * table events and drops every tables list listener. Runs off the main thread.
     */
    public final void unsubscribe(AppService2 service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            IBinder gameService = service.getTableGameService().asBinder();
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
            // No arguments follow the interface token, and the reply holds only the exception
            // status.
            gameService.transact(2, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            Log.w("l90", "can't unsubscribe from the tables list", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Runs a change of the list's model on the list's main thread, then has the list refiltered. */
    public final void update(final Runnable change) {
        // The fragment is captured now and compared again on the main thread, so a change queued
        // for one list never runs against another.
        final CashTablesListActivity.CashTablesListFragment list = fragment;
        if (list == null) {
            return;
        }
        // Posting keeps every model change and its refilter on the handler's thread, in the order
        // the events arrived.
        list.handler.post(new Runnable() {
            @Override
            public void run() {
                // A listener the list has replaced by a newer subscription changes nothing.
                if (fragment != list) {
                    return;
                }
                change.run();
                list.onFilterUpdate();
            }
        });
    }

    public final CashTableItem table(long tableId) {
        // Reads the current fragment's map and returns null for an absent id. Call it only inside
        // a change passed to update, where fragment has just been checked against the posted list.
        return fragment.tables.get(tableId);
    }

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
        // Codes in this range have the listener's interface token checked before dispatch, and
        // enforceInterface throws SecurityException on a mismatch.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
        }
        // This code only writes the listener's descriptor into the reply and reads no arguments.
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
                // The table info is preceded by an int flag. 0 means none was sent, and the
                // handler gets null.
                onTableCreated2(readLong, (ITableInfo) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null));
                break;
            case 3:
                onTableDestroyed2(parcel.readLong());
                break;
            case 4: {
                // Reads must follow the sender's order: table id, user id, then place number,
                // which is passed to the handler first.
                long tableId = parcel.readLong();
                long userId = parcel.readLong();
                onPlaceBusy2(parcel.readInt(), tableId, userId);
                break;
            }
            case 5: {
                // The table id comes before the place number here too.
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
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
        return true;
    }

    @Override
    public final void onEventsStarted() {
        // A new run of events describes every table again.
        update(() -> fragment.tables.clear());
    }

    @Override
    public final void onEventsStopped() {
        // Resubscribed on the next resume.
        update(() -> fragment.subscribePending = true);
    }

    @Override
    public final void onPartyFinished2(long j) {
        Log.d("l90", "onPartyFinished() tableId=" + j);
        update(() -> {
            CashTableItem table = table(j);
            // Events for a table that is not in the map are dropped.
            if (table != null) {
                table.playing = false;
            }
        });
    }

    @Override
    public final void onPartyStarted2(long j) {
        Log.d("l90", "onPartyStarted() tableId=" + j);
        update(() -> {
            CashTableItem table = table(j);
            if (table != null) {
                table.playing = true;
            }
        });
    }

    @Override
    public final void onPlaceBusy2(
            int i,
            long j,
            long j2
    ) {
        Log.d("l90", DescriptorUtils.newBuilder(j, "onPlaceBusy() tableId=", " userId=").append(j2).append(" placeNumber=").append(i).toString());
        update(() -> {
            CashTableItem table = table(j);
            if (table != null) {
                table.busyPlaces.add(i);
            }
        });
    }

    @Override
    public final void onPlaceEmpty2(
            int i,
            long j
    ) {
        Log.d("l90", "onPlaceEmpty() tableId=" + j + " placeNumber=" + i);
        update(() -> {
            CashTableItem table = table(j);
            if (table != null) {
                table.busyPlaces.remove(i);
            }
        });
    }

    @Override
    public final void onTableCreated2(
            long j,
            ITableInfo iTableInfo
    ) {
        Log.d("l90", "onTableCreated() tableId=" + j);
        update(() -> {
            CashTableItem table = table(j);
            // An unknown id adds a new item. A known id only gets the new info, and its busy
            // places, playing flag and owner stay as they are.
            if (table == null) {
                fragment.tables.put(j, new CashTableItem(j, iTableInfo));
            } else {
                table.info = iTableInfo;
            }
        });
    }

    @Override
    public final void onTableDestroyed2(long j) {
        Log.d("l90", "onTableDestroyed() tableId=" + j);
        // Removing an absent id changes nothing, but the list is still refiltered.
        update(() -> fragment.tables.remove(j));
    }

    @Override
    public final void onTableMessage(
            long j,
            String str
    ) {
        // The table's owner changed: str is the new owner's nick.
        update(() -> {
            CashTableItem table = table(j);
            if (table != null) {
                table.owner = str;
            }
        });
    }
}
