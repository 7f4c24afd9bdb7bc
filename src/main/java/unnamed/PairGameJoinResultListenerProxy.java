/*
 * Marshals each listener callback into a Parcel and sends it synchronously to the binder held in
 * remote. start writes the token, each method then appends its arguments in a fixed order, and
 * call runs the transaction, surfaces a remote exception and hands back the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Binder proxy of a PairGameJoinResultListener in another process, as TableGameServiceStub wraps a listener binder
 * that is not local (descriptor "...gameservice.PairGameJoinResultListener").
 * Each call writes the interface token, then the arguments; codes follow the interface's
 * declaration order from 1.
 */
public final class PairGameJoinResultListenerProxy implements PairGameJoinResultListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.PairGameJoinResultListener";

    /**
     * Must be set before any callback, since every call goes through this binder; asBinder returns
     * it as is.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Sends a call and rethrows what the other side threw; the reply is returned to be read. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        // Taken from the Parcel pool and owned by the caller once returned; each method here
        // recycles it at once, since no callback returns data.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that blocks until the other side replies.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote implementation wrote into the reply, so its failure
            // reaches this caller.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is never handed out, so it is recycled here before the rethrow.
            reply.recycle();
            throw e;
        } finally {
            // Runs on success and failure alike, so each request parcel is recycled once; callers
            // must not touch data after call.
            data.recycle();
        }
        return reply;
    }

    private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public final void onInvitationCreated(int invitationId) throws RemoteException {
        Parcel data = start();
        data.writeInt(invitationId);
        call(1, data).recycle();
    }

    @Override
    public final void onInvitationCreateFailed(int invitationId, long inviterUserId, String inviterNick) throws RemoteException {
        Parcel data = start();
        // The order int, long, String must match the order in which the receiving side reads them.
        data.writeInt(invitationId);
        data.writeLong(inviterUserId);
        data.writeString(inviterNick);
        call(2, data).recycle();
    }

    @Override
    public final void onInvitationConfirmed(int invitationId) throws RemoteException {
        Parcel data = start();
        data.writeInt(invitationId);
        call(3, data).recycle();
    }

    @Override
    public final void onInvitationDeclined(int invitationId, long inviterUserId, String inviterNick) throws RemoteException {
        Parcel data = start();
        data.writeInt(invitationId);
        data.writeLong(inviterUserId);
        data.writeString(inviterNick);
        call(4, data).recycle();
    }

    @Override
    public final void onInvitationCanceled(int invitationId, long inviterUserId, String inviterNick) throws RemoteException {
        Parcel data = start();
        data.writeInt(invitationId);
        data.writeLong(inviterUserId);
        data.writeString(inviterNick);
        call(5, data).recycle();
    }

    @Override
    public final void onGameCreateFailed(int invitationId) throws RemoteException {
        Parcel data = start();
        data.writeInt(invitationId);
        call(6, data).recycle();
    }

    @Override
    public final void onJoinResult(IOperationResult result) throws RemoteException {
        Parcel data = start();
        if (result != null) {
            // Presence marker: 1 followed by the flattened result, or 0 alone for null, so the
            // receiver can rebuild a null argument.
            data.writeInt(1);
            result.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(7, data).recycle();
    }

    @Override
    public final void onEventHandled() throws RemoteException {
        Parcel data = start();
        // Carries only the interface token; code 8 alone selects the callback.
        call(8, data).recycle();
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        Parcel data = start();
        call(9, data).recycle();
    }
}
