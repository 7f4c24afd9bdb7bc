/*
 * Serves AppService2 to clients of AppService: callers in the same process use this object
 * directly, while onTransact decodes the codes a RemoteAppService proxy sends from another process
 * and calls the same methods. Each service getter looks up a ProfileServiceHost in the
 * AppService's ServiceRegistry2 by numeric id and casts what it yields, getting null while the
 * registry or that host is missing. Connection and dialog calls read connectionHelper and
 * notificationHelper from the AppService on every call, and most of them do nothing, or return a
 * default, while those fields are null.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The binder AppService gives its clients: the local AppService2. Each client service is reached
 * through the binder interface that service returns from getService().
 */
public final class ServiceBinder extends Binder implements AppService2 {

    /**
     * The owning service; its registry and helper fields are read anew on every call, so each use
     * checks them for null instead of caching them here.
     */
    public final AppService service;

    public ServiceBinder(AppService service) {
        this.service = service;
        // Registering this object under DESCRIPTOR lets queryLocalInterface hand it to callers in
        // the same process, so they skip parceling; enforceInterface in onTransact checks the same
        // token.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The client service of the given id, or null while AppService has none. */
    private ProfileServiceHost host(int serviceId) {
        ServiceRegistry2 registry = service.serviceRegistry;
        // Null while AppService has no registry yet; otherwise whatever the registry holds for
        // that id, which may itself be null.
        return registry == null ? null : registry.get(serviceId);
    }

    private Object binderOf(int serviceId) {
        ProfileServiceHost host = host(serviceId);
        // The host's getService() object is untyped; callers cast it to the interface they expect,
        // and a null host gives null, which any cast accepts.
        return host == null ? null : host.getService();
    }

    /** Serves RemoteAppService's transactions (a client in another process). */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside the span of the RemoteAppService constants go to Binder's own handling,
        // which answers the framework's standard transactions.
        if (code < RemoteAppService.GET_LOGIN_ERROR || code > RemoteAppService.GET_SERVICE) {
            return super.onTransact(code, data, reply, flags);
        }
        // The proxy writes the interface token first; enforceInterface reads it and throws
        // SecurityException when it is not DESCRIPTOR, before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case RemoteAppService.GET_LOGIN_ERROR:
                // Value replies are the exception header followed by the int, the order the proxy
                // reads them in.
                reply.writeNoException();
                reply.writeInt(getLoginError());
                return true;
            case RemoteAppService.GET_USER_ID:
                reply.writeNoException();
                reply.writeInt(getUserId());
                return true;
            case RemoteAppService.RECONNECT:
                // Void calls break out of the switch and share the exception-only reply at the
                // end.
                reconnect();
                break;
            case RemoteAppService.REFRESH_NOTIFICATIONS:
                refreshNotifications();
                break;
            case RemoteAppService.SHOW_DIALOG:
            case RemoteAppService.SHOW_PENDING_DIALOG: {
                // Arguments are read in the order the proxy writes them: class name, bundle,
                // title, text, wait time, lifetime; a change on one side must be mirrored on the
                // other.
                String className = data.readString();
                // The Bundle is unparceled with this class's loader so Parcelable values inside it
                // can be rebuilt.
                Bundle args = data.readBundle(getClass().getClassLoader());
                String title = data.readString();
                String text = data.readString();
                long waitTime = data.readLong();
                long lifetime = data.readLong();
                if (code == RemoteAppService.SHOW_DIALOG) {
                    showDialog(className, args, title, text, waitTime, lifetime);
                } else {
                    showPendingDialog(className, args, title, text, waitTime, lifetime);
                }
                break;
            }
            case RemoteAppService.PENDING_DIALOG_CLOSED:
                onPendingDialogClosed();
                break;
            case RemoteAppService.GET_CURRENT_WEEK:
                reply.writeNoException();
                reply.writeInt(getCurrentWeek());
                return true;
            case RemoteAppService.GET_CURRENT_SEASON:
                reply.writeNoException();
                reply.writeInt(getCurrentSeason());
                return true;
            // Every remaining code in the range, GET_SERVICE among them, reads a service id and
            // replies with that service's binder.
            default: {
                Object binder = binderOf(data.readInt());
                reply.writeNoException();
                // Only IInterface objects can be sent; a missing host or any other object is
                // written as a null binder, which the proxy reads back as null.
                reply.writeStrongBinder(binder instanceof IInterface ? ((IInterface) binder).asBinder() : null);
                return true;
            }
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public BaseConnectionController getConnectionInfo() {
        return service.connectionHelper;
    }

    @Override
    public int getLoginError() {
        // The auth result code of the last login (getSessionId), -1 when there was none.
        ConnectionController controller = service.connectionHelper;
        return controller == null ? -1 : controller.getSessionId();
    }

    @Override
    public int getUserId() {
        return (int) ((BaseApplication) service.getApplication()).getSessionCache().userId;
    }

    @Override
    public void reconnect() {
        ConnectionController controller = service.connectionHelper;
        if (controller != null) {
            // Without a controller there is no connection to restart, so the call does nothing.
            controller.setReconnecting2(true);
        }
    }

    @Override
    public void refreshNotifications() {
        NotificationHelper2 helper = service.notificationHelper;
        if (helper != null) {
            // Posting under the same id 0 each time replaces the shown status notification instead
            // of adding another.
            helper.notificationManager.notify(0, helper.createStatusNotification());
        }
    }

    /** An intent that shows the given dialog fragment in PendingDialogActivity. */
    public Intent buildActivityIntent(Class<?> dialogClass) {
        // FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a Service context;
        // Long.MAX_VALUE is the same no-limit lifetime ServiceNotifier.add stores for a lifetime
        // of 0 or less.
        Intent intent = new Intent(service, PendingDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialogFragmentClass", dialogClass.getName());
        intent.putExtra("dialogLifetimeLeft", Long.MAX_VALUE);
        return intent;
    }

    @Override
    public void showDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) {
        NotificationHelper2 helper = service.notificationHelper;
        if (helper != null) {
            // Goes to the notifier's front-of-queue path; with no helper the dialog is dropped
            // silently, unlike showPendingDialog, which logs it.
            helper.notifier.showDialog(className, args, title, text, waitTime, lifetime);
        }
    }

    @Override
    public void showPendingDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) {
        NotificationHelper2 helper = service.notificationHelper;
        if (helper == null) {
            Log.w("AppService", "no notification helper, dialog " + className + " dropped");
            return;
        }
        helper.notifier.showPendingDialog(className, args, title, text, waitTime, lifetime);
    }

    @Override
    public void onOverflowDialogClosed() {
        // Handled like a closed pending dialog, letting the notifier show the next queued one.
        onPendingDialogClosed();
    }

    @Override
    public void onPendingDialogClosed() {
        NotificationHelper2 helper = service.notificationHelper;
        if (helper != null) {
            helper.notifier.onPendingDialogClosed();
        }
    }

    @Override
    public int getCurrentWeek() throws RemoteException {
        // Here the host itself, not its getService() object, is cast; getUserCareerService looks
        // up the same id 26, and 0 is returned while that host is absent.
        UserCareerService career = (UserCareerService) host(26);
        return career == null ? 0 : career.getCurrentWeek();
    }

    @Override
    public int getCurrentSeason() throws RemoteException {
        UserCareerService career = (UserCareerService) host(26);
        return career == null ? 0 : career.getCurrentSeason();
    }

    @Override
    public TableGameService getTableGameService() {
        return (TableGameService) binderOf(2);
    }

    @Override
    public UserProfileInterface getUserProfileService() {
        return (UserProfileInterface) binderOf(4);
    }

    @Override
    public ImageService getImageService() {
        return (ImageService) binderOf(13);
    }

    @Override
    public FriendsService getFriendsService() {
        // Friends, chats and presence are the messaging service's.
        return (FriendsService) binderOf(5);
    }

    @Override
    public CareerService getCareerService() {
        // Id 25 serves both this getter and getBonusService, so the one object behind it is cast
        // to both interfaces.
        return (CareerService) binderOf(25);
    }

    @Override
    public BonusService getBonusService() {
        return (BonusService) binderOf(25);
    }

    @Override
    public IPaymentService getPaymentService() {
        return (IPaymentService) binderOf(17);
    }

    @Override
    public ITournamentService getTournamentService() {
        return (ITournamentService) binderOf(16);
    }

    @Override
    public IStatisticsService getPlayerStatisticsService() {
        return (IStatisticsService) binderOf(18);
    }

    @Override
    public IUserCareerService getUserCareerService() {
        return (IUserCareerService) binderOf(26);
    }

    @Override
    public ChipsService getChipsService() {
        return (ChipsService) binderOf(8);
    }

    @Override
    public FriendService getShareService() {
        return (FriendService) binderOf(15);
    }

    @Override
    public MiniGameService getMiniGameService() {
        // The mini-game service comes from the auxiliary host's own accessor, not from
        // getService().
        AuxiliaryService auxiliary = (AuxiliaryService) host(AuxiliaryService.SERVICE_ID);
        return auxiliary == null ? null : auxiliary.getMiniGameService();
    }

    @Override
    public IOperationResult register(RegistrationRequest request) {
        ProfileServiceHost registration = host(7);
        // Registration runs on the host registered under 7, cast to RegistrationService; with no
        // such host the result is null rather than an IOperationResult.
        return registration == null ? null : ((RegistrationService) registration).register(request);
    }
}
