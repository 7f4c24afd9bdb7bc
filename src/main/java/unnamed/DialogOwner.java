package unnamed;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

/**
 * The friend actions of a screen (profile, buddies, friends): where a user plays, inviting him to
 * the own table, his chat, and which context menu actions a buddy has. It keeps the services of
 * its activity while they are bound.
 */
public final class DialogOwner implements ServiceListener {
    private static final String TAG = "DialogOwner";

    public final Object activity;
    /** The game service (TableGameService), null while unbound. */
    public Object service;
    public Object friendsService;
    /** The dialog this owner has open, closed through MultiModeHandler.dismissDialog. */
    public DialogFragment dialog;
    /** A message channel handed along with the owner (closed by WrappedCallback kind 14). */
    public Object channel;

    public DialogOwner(BaseAppServiceActivity activity) {
        this.activity = activity;
        activity.addListener(this);
    }

    public final Object getHostActivity() {
        return activity;
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        try {
            service = appService.getTableGameService();
            friendsService = appService.getFriendsService();
        } catch (RemoteException e) {
            Log.w(TAG, "services not available", e);
        }
    }

    @Override
    public final void onServiceUnbound() {
        service = null;
        friendsService = null;
    }

    /**
     * invite false: opens the table where the user plays (the first one). invite true: invites
     * him to the table where the current user plays. The look-up runs off the main thread.
     */
    public final void showTables(final long userId, final boolean invite, final String nick) {
        final TableGameService gameService = (TableGameService) service;
        if (gameService == null) {
            return;
        }
        final BaseAppServiceActivity host = (BaseAppServiceActivity) activity;
        BaseApplication app = (BaseApplication) host.getApplication();
        final int gameId = app.getGameId();
        final long ownUserId = app.getSessionCache().userId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (invite) {
                        long[] ownTables = gameService.getTableIds(gameId, ownUserId);
                        if (ownTables.length == 0) {
                            host.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.makeToast(host, R.string.invite_user_to_table_no_table, 1).show();
                                }
                            });
                            return;
                        }
                        new DispatchRunnable5(DialogOwner.this, ownTables[0], userId, nick).run();
                        return;
                    }
                    final ArrayList<ITableInfo> tables = new ArrayList<ITableInfo>();
                    for (long tableId : gameService.getTableIds(gameId, userId)) {
                        ITableInfo info = gameService.getTableInfo(tableId, false, false, false);
                        if (info != null) {
                            tables.add(info);
                        }
                    }
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new DelegateWrapper(DialogOwner.this).onResult(tables);
                        }
                    });
                } catch (RemoteException e) {
                    Log.w(TAG, "can't look up the tables of user " + userId, e);
                }
            }
        }, "UserTables").start();
    }

    /** Opens the chat screen on the user's chat. */
    public final void openChat(long userId, String nick) {
        FriendsService friends = (FriendsService) friendsService;
        // The friends binder is the messaging service's own, in this process: it names the jid.
        if (!(friends instanceof MessageListenerImpl)) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", ((MessageListenerImpl) friends).service.buildJid(userId));
        intent.putExtra("contactName", nick);
        ((BaseAppServiceActivity) activity).startActivity(intent);
    }

    /** Whether the buddy's context menu offers the action of the key. */
    public static boolean isActionAvailable(BuddyEntry entry, String actionKey) {
        if ("where_is_playing".equals(actionKey)) {
            return entry.isPlaying();
        }
        if ("invite_to_table".equals(actionKey)) {
            return entry.isOnline();
        }
        if ("remove_from_friends".equals(actionKey) || "open_chat".equals(actionKey)) {
            return entry.isFriend();
        }
        if ("add_to_friends".equals(actionKey)) {
            return !entry.isFriend();
        }
        return "profile".equals(actionKey);
    }
}
