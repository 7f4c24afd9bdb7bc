/*
 * Routes a dialog button click to one of thirteen branches chosen by kind, casting target to the
 * type that branch needs. The branches reload the OK widget page or restart its login, share an
 * invite, leave a game table, turn on automatic table switching, confirm a gift, open the app's
 * market details page, the cashier or the avatar screen, or quit the app. The two OK SDK calls go
 * through callSdk, which reaches a method of the SDK activity by reflection.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.FriendRegistrationBonusDialogFragment;
import com.renlano.client.android.app.activities.NotEnoughMoneyToRegisterInTournamentDialog;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

import ru.ok.android.sdk.AbstractWidgetActivity;
import ru.ok.android.sdk.OkAuthActivity;
import ru.ok.android.sdk.R;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A target whose type does not match its kind throws ClassCastException here.
        switch (kind) {
            case 0:
                // Loads the widget page again into the activity's web_view, as the SDK's own retry
                // does: prepareUrl (protected in the SDK) with no extra arguments.
                WebView webView = ((AbstractWidgetActivity) target).findViewById(R.id.web_view);
                webView.loadUrl((String) callSdk(target, AbstractWidgetActivity.class, "prepareUrl", java.util.Map.class, null));
                break;
            case 1:
                FriendRegistrationBonusDialogFragment frag1 = (FriendRegistrationBonusDialogFragment) target;
                // The referrer string is URL-encoded and carries utm_source=share and
                // utm_medium=friend_registration_bonus_dialog_btn_invite; the false flag differs
                // from the motivation dialog's invite, which passes true.
                AppUtils.shareInvite((BaseActivity) frag1.getActivity(), frag1.getBaseApplication().getSessionCache().userId, false,
                        "&referrer=utm_source%3Dshare%26utm_medium%3Dfriend_registration_bonus_dialog_btn_invite", null);
                break;
            case 2:
                GameFragment frag2 = (GameFragment) target;
                TableGameService table = frag2.gameService;
                // Nothing happens when the table's service is gone. The content is hidden before
                // the leave task is queued (as GameFragment's own leave path does).
                if (table != null) {
                    frag2.setContentShown(false, false);
                    // DispatchRunnable2 kind 29 receives both the fragment and the service
                    // captured above, so it holds that service even if gameService changes later.
                    frag2.postToApplication(new DispatchRunnable2(29, frag2, table));
                }
                break;
            case 3:
                BaseApplication app = (BaseApplication) target;
                // The in-memory flag and the stored preference are both set; commit() writes the
                // preference synchronously on this thread.
                app.autoSwitchTablesEnabled = true;
                app.preferences.edit().putBoolean("auto_switch_tables_enabled_global", true).commit();
                break;
            case 4:
                GiftInfoDialog frag3 = (GiftInfoDialog) target;
                // Without a selected gift the click does nothing.
                if (frag3.selectedGift != null) {
                    BaseApplication app2 = frag3.getBaseApplication();
                    FragmentManager fm = frag3.getFragmentManager();
                    DialogBuilder builder = new DialogBuilder(frag3.getFragmentManager(),
                            new ConfirmListener(frag3.getActivity(), frag3.giftInfo), null);
                    // The confirmation dialog cannot be cancelled, and its listener receives the
                    // fragment, application and fragment manager.
                    builder.cancelable = Boolean.FALSE;
                    builder.listener = new MultiTypeHolder(frag3, app2, fm);
                    builder.show();
                }
                break;
            case 5:
                InviteFriendsMotivationDialogFragment frag5 = (InviteFriendsMotivationDialogFragment) target;
                // The invite is shared and the event reported only while the fragment's service is
                // bound.
                if (frag5.isServiceBound()) {
                    AppUtils.shareInvite((BaseActivity) frag5.getActivity(), frag5.getBaseApplication().getSessionCache().userId, true,
                            "&referrer=utm_source%3Dshare%26utm_medium%3Dmotivation", null);
                    frag5.getBaseApplication().reportFirebaseEvent("invite_friend", "source", "MotivationDialog");
                }
                break;
            case 6:
                Activity act = (Activity) target;
                String pkg = act.getPackageName();
                AppUtils.openUrl(act, "market://details?id=" + pkg);
                break;
            case 7:
                NotEnoughMoneyToRegisterInTournamentDialog d7 = (NotEnoughMoneyToRegisterInTournamentDialog) target;
                // Kinds 7, 9 and every kind above 11 all start the ACTION_SHOW_CASHIER intent,
                // each from a different target.
                Intent cashierIntent = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
                d7.startActivity(cashierIntent);
                break;
            case 8:
                // Starts the login again (the SDK's private auth()).
                callSdk(target, OkAuthActivity.class, "auth", null, null);
                break;
            case 9:
                CashierPrompt holder = (CashierPrompt) target;
                Intent cashierIntent2 = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
                holder.context.startActivity(cashierIntent2);
                break;
            case 10:
                SetAvatarMotivationDialogFragment frag10 = (SetAvatarMotivationDialogFragment) target;
                Intent avatarIntent = IntentFactory.createIntent("ACTION_MAKE_AVATAR");
                frag10.startActivity(avatarIntent);
                break;
            case 11:
                // The dialog is dismissed before quitApp runs.
                dialog.dismiss();
                AppUtils.quitApp((ShellActivity) target);
                break;
            default:
                // Every kind above 11 lands here and needs a CashierPrompt target.
                CashierPrompt holder12 = (CashierPrompt) target;
                Intent cashierIntent3 = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
                holder12.context.startActivity(cashierIntent3);
                break;
        }
    }

    /** Calls a hidden method of the OK SDK's activity: with one argument of argType, or none. */
    private static Object callSdk(Object target, Class<?> owner, String name, Class<?> argType, Object arg) {
        try {
            // getDeclaredMethod finds only methods declared on owner itself, which is why owner is
            // passed rather than taken from target's class, which could be a subclass.
            java.lang.reflect.Method m = argType != null ? owner.getDeclaredMethod(name, argType) : owner.getDeclaredMethod(name);
            // Needed because the named methods are not public.
            m.setAccessible(true);
            return argType != null ? m.invoke(target, arg) : m.invoke(target);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside the called method,
            // comes out as IllegalStateException.
            throw new IllegalStateException("OK SDK method " + name + " not callable", e);
        }
    }
}
