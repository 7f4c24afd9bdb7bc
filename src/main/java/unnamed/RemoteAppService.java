/*
 * Proxies the app service across processes: each public method packs a request Parcel headed by
 * the interface token, sends it with transact under one of the codes below, and reads the reply,
 * with readInt for number answers, call for commands without an answer and dialog for the two
 * dialog requests. transact recycles the request, and the reply only on failure; on success the
 * caller recycles the reply. Service getters go through service(), which asks for a binder by id
 * and returns it only as an object of this process; getConnectionInfo and getMiniGameService
 * always throw.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AppService2 over a binder of another process: each call is a transaction with the codes of
 * ServiceBinder.onTransact. A client service comes back as its binder; a binder of this process
 * gives the service itself, one of another process is not reachable this way.
 */
public final class RemoteAppService implements AppService2 {

    /**
     * Codes start at IBinder.FIRST_CALL_TRANSACTION (1), so GET_LOGIN_ERROR is 1 and GET_SERVICE
     * is 10; the receiving side must use the same numbers, and inserting a code shifts every one
     * after it.
     */
    public static final int GET_LOGIN_ERROR = IBinder.FIRST_CALL_TRANSACTION;
    public static final int GET_USER_ID = GET_LOGIN_ERROR + 1;
    public static final int RECONNECT = GET_LOGIN_ERROR + 2;
    public static final int REFRESH_NOTIFICATIONS = GET_LOGIN_ERROR + 3;
    public static final int SHOW_DIALOG = GET_LOGIN_ERROR + 4;
    public static final int SHOW_PENDING_DIALOG = GET_LOGIN_ERROR + 5;
    public static final int PENDING_DIALOG_CLOSED = GET_LOGIN_ERROR + 6;
    public static final int GET_CURRENT_WEEK = GET_LOGIN_ERROR + 7;
    public static final int GET_CURRENT_SEASON = GET_LOGIN_ERROR + 8;
    /** Followed by the id of the client service whose binder is asked for. */
    public static final int GET_SERVICE = GET_LOGIN_ERROR + 9;

    /**
     * The binder of the other process; it must be set before any call, since every transaction
     * goes through it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Runs a transaction; write fills the arguments. The reply is left for the caller to read. */
    private Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call, so the thread waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, before any result
            // is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The reply is handed out only on success, so on failure it goes back to the pool
            // here.
            reply.recycle();
            throw e;
        } finally {
            // The request is never needed after the transaction, so it is recycled on success and
            // failure alike.
            data.recycle();
        }
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        // The token goes first, before any argument, so the receiving side can check which
        // interface is called.
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private int readInt(int code) throws RemoteException {
        Parcel reply = transact(code, request());
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private void call(int code) throws RemoteException {
        // The reply carries nothing but a possible exception, so it is recycled at once.
        transact(code, request()).recycle();
    }

    private void dialog(int code, String className, Bundle args, String title, String text, long waitTime, long lifetime) throws RemoteException {
        // Arguments go in a fixed order, className, args, title, text, waitTime, lifetime, which
        // the receiving side must read back in the same order.
        Parcel data = request();
        data.writeString(className);
        data.writeBundle(args);
        data.writeString(title);
        data.writeString(text);
        data.writeLong(waitTime);
        data.writeLong(lifetime);
        transact(code, data).recycle();
    }

    /** The client service of the given id, when its binder lives in this process. */
    private IInterface service(int serviceId, String name) throws RemoteException {
        Parcel data = request();
        data.writeInt(serviceId);
        Parcel reply = transact(GET_SERVICE, data);
        try {
            // A binder written in this process comes back as the same object, which is the service
            // itself and so an IInterface; one from another process comes back as a proxy that is
            // not, and null means none was written.
            IBinder binder = reply.readStrongBinder();
            if (binder == null) {
                return null;
            }
            if (binder instanceof IInterface) {
                return (IInterface) binder;
            }
            throw new RemoteException("The " + name + " of another process can't be reached");
        } finally {
            reply.recycle();
        }
    }

    @Override
    public BaseConnectionController getConnectionInfo() throws RemoteException {
        // No transaction exists for this getter, so it fails at once.
        throw new RemoteException("The connection of another process can't be reached");
    }

    @Override
    public int getLoginError() throws RemoteException {
        return readInt(GET_LOGIN_ERROR);
    }

    @Override
    public int getUserId() throws RemoteException {
        return readInt(GET_USER_ID);
    }

    @Override
    public void reconnect() throws RemoteException {
        call(RECONNECT);
    }

    @Override
    public void refreshNotifications() throws RemoteException {
        call(REFRESH_NOTIFICATIONS);
    }

    @Override
    public void showDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) throws RemoteException {
        dialog(SHOW_DIALOG, className, args, title, text, waitTime, lifetime);
    }

    @Override
    public void showPendingDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) throws RemoteException {
        dialog(SHOW_PENDING_DIALOG, className, args, title, text, waitTime, lifetime);
    }

    @Override
    public void onOverflowDialogClosed() throws RemoteException {
        call(PENDING_DIALOG_CLOSED);
    }

    @Override
    public void onPendingDialogClosed() throws RemoteException {
        call(PENDING_DIALOG_CLOSED);
    }

    @Override
    public int getCurrentWeek() throws RemoteException {
        return readInt(GET_CURRENT_WEEK);
    }

    @Override
    public int getCurrentSeason() throws RemoteException {
        return readInt(GET_CURRENT_SEASON);
    }

    @Override
    public TableGameService getTableGameService() throws RemoteException {
        // Each getter asks for its service by id and casts the result; the name appears only in
        // the error text.
        return (TableGameService) service(2, "game service");
    }

    @Override
    public UserProfileInterface getUserProfileService() throws RemoteException {
        return (UserProfileInterface) service(4, "user profile service");
    }

    @Override
    public ImageService getImageService() throws RemoteException {
        return (ImageService) service(13, "photo service");
    }

    @Override
    public FriendsService getFriendsService() throws RemoteException {
        return (FriendsService) service(5, "messaging service");
    }

    @Override
    public CareerService getCareerService() throws RemoteException {
        return (CareerService) service(25, "action service");
    }

    @Override
    public BonusService getBonusService() throws RemoteException {
        return (BonusService) service(25, "action service");
    }

    @Override
    public IPaymentService getPaymentService() throws RemoteException {
        return (IPaymentService) service(17, "payment service");
    }

    @Override
    public ITournamentService getTournamentService() throws RemoteException {
        return (ITournamentService) service(16, "tournament service");
    }

    @Override
    public IStatisticsService getPlayerStatisticsService() throws RemoteException {
        return (IStatisticsService) service(18, "statistics service");
    }

    @Override
    public IUserCareerService getUserCareerService() throws RemoteException {
        return (IUserCareerService) service(26, "career service");
    }

    @Override
    public ChipsService getChipsService() throws RemoteException {
        return (ChipsService) service(8, "money service");
    }

    @Override
    public FriendService getShareService() throws RemoteException {
        return (FriendService) service(15, "friends service");
    }

    @Override
    public MiniGameService getMiniGameService() throws RemoteException {
        throw new RemoteException("The mini-games of another process can't be reached");
    }
}
