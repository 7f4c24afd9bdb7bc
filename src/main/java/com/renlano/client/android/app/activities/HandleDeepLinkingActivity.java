/*
 * Turns a link with the "game" scheme into an in-app screen once the app service is bound. The
 * host and path are joined and matched without regard to case. Most matches map to a named intent
 * action, which is started after the activity finishes. Tournament lookups, sharing and opening a
 * table run their own flow and return early. A link without data, with another scheme or with an
 * unmatched path just finishes the activity.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.DialogBuilder;
import unnamed.IntentFactory;
import unnamed.LinkCallback;
import unnamed.OpenTableRunnable;
import unnamed.ShareInviteDismissListener;
import unnamed.StringUtils4;
import unnamed.TableGameService;
import unnamed.TaggedWrapper;
import unnamed.TournamentSearchTask;

public class HandleDeepLinkingActivity extends BaseAppServiceActivity {
    public LinkCallback linkCallback;
    public TableGameService appService;

    @Override
    public final void onServiceUnbound() {
        // Drops the table service reference when the service connection goes away.
        appService = null;
        super.onServiceUnbound();
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        Uri uri;
        // A RemoteException leaves appService unchanged, and link handling continues anyway.
        try {
            this.appService = appService.getTableGameService();
        } catch (RemoteException e) {
        }
        uri = getIntent().getData();
        if (uri != null) {
            Intent returnIntent = null;
            if ("game".equalsIgnoreCase(uri.getScheme())) {
                String path = uri.getHost() + uri.getPath();
                if ("cashier".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
                else if ("cashier/doublebonuscard".equalsIgnoreCase(path)) {
                }
                else if ("cashier/buyjm".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
                else if ("cashier/buychips".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
                else if ("vip/about".equalsIgnoreCase(path)) {
                    // Settings opens on the tab named by tabTag.
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
                    returnIntent.putExtra("tabTag", "tab_about_vip");
                }
                else if ("vip".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB");
                else if ("cashier/buyvip".equalsIgnoreCase(path)
                        || "cashier/buyvip/vip".equalsIgnoreCase(path)
                        || "cashier/buyvip/goldvip".equalsIgnoreCase(path))
                    returnIntent = null;
                else if ("tournaments/sng".equalsIgnoreCase(path)) {
                    // The three tournament list links share one action and differ only in the
                    // tournamentKind extra: sng, mtt for scheduled, and jackpot.
                    returnIntent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    returnIntent.putExtra("tournamentKind", "sng");
                }
                else if ("tournaments/scheduled".equalsIgnoreCase(path)) {
                    returnIntent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    returnIntent.putExtra("tournamentKind", "mtt");
                }
                else if ("tournaments/sngjackpot".equalsIgnoreCase(path)) {
                    returnIntent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    returnIntent.putExtra("tournamentKind", "jackpot");
                }
                else if ("tournaments/showinfo".equalsIgnoreCase(path)) {
                    // A non-empty id query parameter takes precedence over name. A non-numeric id
                    // falls through with returnIntent still null, so the activity only finishes.
                    String tournamentIdStr = uri.getQueryParameter("id");
                    String tournamentName;
                    if (!StringUtils4.isEmpty(tournamentIdStr)) {
                        try {
                            long tournamentId = Long.parseLong(tournamentIdStr);
                            // finish is called before the id is checked, so an id of zero or below
                            // closes the activity without opening anything.
                            finish();
                            if (tournamentId > 0) {
                                returnIntent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                                returnIntent.putExtra("tournamentId", tournamentId);
                                startActivity(returnIntent);
                            }
                            return;
                        } catch (NumberFormatException e) {
                        }
                    }
                    else {
                        // Without an id, a non-empty name starts a tournament search behind a
                        // cancellable progress dialog, whose listener is a wrapper on this
                        // activity tagged 12. The activity is not finished on this path.
                        tournamentName = uri.getQueryParameter("name");
                        if (!StringUtils4.isEmpty(tournamentName)) {
                            int gameModuleId = app.getGameModuleId();
                            int gameKindIds[] = app.getGameKindIds();

                            TournamentSearchTask task = new TournamentSearchTask(this, service, 0L);
                            task.name = tournamentName;
                            task.gameModuleId = gameModuleId;
                            // Only the first of the app's game kind ids is used for the search.
                            task.gameKindId = gameKindIds[0];
                            new DialogBuilder(getFragmentManager(), task, getResources().getString(R.string.search_tournament_by_name_progress))
                                    .setCancellable(true)
                                    .setListener(new TaggedWrapper(this, 12))
                                    .show();
                            return;
                        }
                        returnIntent = null;
                    }
                }

                else if ("share".equalsIgnoreCase(path)) {
                    // Both share paths pass the session id and a URL-encoded referrer that names
                    // the link type as its source; apart from that they differ only in the boolean
                    // and in the listener code (0 for share, 1 for invite). Neither path finishes
                    // the activity here.
                    AppUtils.shareInvite(this, getSessionId(), true,
                            "&referrer=utm_source%3Dshare%26utm_medium%3Ddeep_linking", new ShareInviteDismissListener(this, 0));
                    return;
                }
                else if ("invite".equalsIgnoreCase(path)) {
                    AppUtils.shareInvite(this, getSessionId(), false,
                            "&referrer=utm_source%3Dinvite%26utm_medium%3Ddeep_linking",  new ShareInviteDismissListener(this, 1));
                    return;
                }
                else if ("tables/open".equalsIgnoreCase(path)) {
                    // A positive numeric id opens the table on the UI thread through
                    // OpenTableRunnable with code 1 and returns without finishing. A missing,
                    // non-numeric or non-positive id only finishes the activity.
                    String tableIdStr = uri.getQueryParameter("id");
                    if (!StringUtils4.isEmpty(tableIdStr)) {
                        try {
                            long tableId = Long.parseLong(tableIdStr);
                            if (tableId > 0) {
                                runOnUiThread(new OpenTableRunnable(this, tableId, 1));
                                return;
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                    returnIntent = null;
                }
                else if ("friendship".equalsIgnoreCase(path))
                    returnIntent = null;
                else if ("premium".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO");
                else if ("benefits".equalsIgnoreCase(path))
                    returnIntent = IntentFactory.createIntent("ACTION_SHOW_LEVEL_BONUSES_TABLE");
                else {
                    // Unknown paths are logged and leave returnIntent null.
                    Log.e("BaseActivity", "unsupported game uri: " + uri);
                }
            }

            // The activity finishes before the target starts, so it does not stay in the back
            // stack under the new screen.
            finish();
            if (returnIntent != null) {
                startActivity(returnIntent);
            }
        } else {
            // Without link data there is nothing to route.
            finish();
        }
    }
}
