package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The app service as the screens see it (binder descriptor
 * "com.renlano.client.android.services.aidl.IAppService"): the session, the reconnect, pending
 * dialogs and the client services, each behind its own binder interface.
 */
public interface AppService2 extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    BaseConnectionController getConnectionInfo() throws RemoteException;

    /** The reason of the last failed login (0 when none is known). */
    int getLoginError() throws RemoteException;

    int getUserId() throws RemoteException;

    /** Starts reconnecting to the server at once. */
    void reconnect() throws RemoteException;

    /** Re-posts the status notification. */
    void refreshNotifications() throws RemoteException;

    /** Shows a dialog screen ahead of the queued ones; it may wait waitTime ms and lives lifetime ms. */
    void showDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) throws RemoteException;

    /** Queues a dialog screen, shown when the app is in front and no other one is. */
    void showPendingDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) throws RemoteException;

    void onOverflowDialogClosed() throws RemoteException;

    /** The pending dialog shown is gone: the next queued one may come. */
    void onPendingDialogClosed() throws RemoteException;

    int getCurrentWeek() throws RemoteException;

    int getCurrentSeason() throws RemoteException;

    TableGameService getTableGameService() throws RemoteException;

    UserProfileInterface getUserProfileService() throws RemoteException;

    ImageService getImageService() throws RemoteException;

    FriendsService getFriendsService() throws RemoteException;

    CareerService getCareerService() throws RemoteException;

    BonusService getBonusService() throws RemoteException;

    IPaymentService getPaymentService() throws RemoteException;

    ITournamentService getTournamentService() throws RemoteException;

    IStatisticsService getPlayerStatisticsService() throws RemoteException;

    IUserCareerService getUserCareerService() throws RemoteException;

    ChipsService getChipsService() throws RemoteException;

    /** The friends service: invitations and the friends bonus, shared by the share dialog. */
    FriendService getShareService() throws RemoteException;

    MiniGameService getMiniGameService() throws RemoteException;

    /**
     * Registers an e-mail account and waits for the registration service's reply (null when none
     * came); a binder of another process can't carry the request.
     */
    default IOperationResult register(RegistrationRequest request) throws RemoteException {
        throw new RemoteException("The registration of another process can't be reached");
    }
}
