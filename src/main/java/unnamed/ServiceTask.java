package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Kind 3 for the lobby: once the app service is bound, fetches the services the lobby keeps
 * (bonuses, chips, friends, images) and attaches the lobby's listeners to them, off the main
 * thread; then hands the services to the lobby and refreshes its widgets.
 * As a Runnable (GameTableService, a pair-game invitation that ended): the invitation's dialog,
 * if still queued, is taken back, as it can no longer be answered.
 */
public final class ServiceTask extends AsyncTask<Object, Void, Object[]> implements Runnable {
    public final ShellActivity activity;
    public final int kind;
    public AppService2 service;
    public final Object handler;
    public final int invitationId;
    public final com.renlano.client.android.app.AppService appService;

    public ServiceTask(ShellActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.handler = null;
        this.invitationId = 0;
        this.appService = null;
    }

    public ServiceTask(Object handler, int invitationId, com.renlano.client.android.app.AppService appService, int kind) {
        this.activity = null;
        this.kind = kind;
        this.handler = handler;
        this.invitationId = invitationId;
        this.appService = appService;
    }

    @Override
    public final void run() {
        NotificationHelper2 helper = appService.notificationHelper;
        if (helper != null && helper.notifier != null) {
            helper.notifier.removePendingDialogs(
                    PendingInvitationToPairGameDialogFragment.class.getName(), "invitationId", invitationId);
        }
    }

    @Override
    public final Object[] doInBackground(Object... params) {
        service = (AppService2) params[0];
        if (service == null) {
            return null;
        }
        try {
            BonusService bonusService = service.getBonusService();
            ChipsService chipsService = service.getChipsService();
            FriendsService friendsService = service.getFriendsService();
            // The same listener objects are removed again when the lobby is unbound.
            if (bonusService != null) {
                bonusService.addBonusListener(activity.serviceCallback);
                bonusService.addSpecialOfferListener(activity.leagueCallback);
                bonusService.addPurchaseBonusListener(activity.cashierCallback);
            }
            if (chipsService != null) {
                chipsService.addSendChipsListener(activity.serviceListener);
            }
            if (friendsService != null) {
                friendsService.addImageCache(activity.imageCache);
            }
            return new Object[]{bonusService, chipsService, friendsService, service.getImageService()};
        } catch (RemoteException e) {
            Log.w("ShellActivity", "can't get the lobby services", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object[] services) {
        // The lobby may have been unbound or closed meanwhile.
        if (services == null || activity.service != service || activity.isFinishing()) {
            return;
        }
        activity.service2 = (BonusService) services[0];
        activity.shopService = (ChipsService) services[1];
        activity.gameService = (FriendsService) services[2];
        if (activity.avatar != null) {
            activity.avatar.setImageService((ImageService) services[3]);
        }
        if (activity.tournamentAdapter != null) {
            activity.tournamentAdapter.setService(service);
        }
        activity.updateCashChips(activity.app.getSessionCache().totalChips);
        activity.updateCareerLabel();
        activity.updateLeagueInfo();
        activity.updateCashierHint();
    }
}
