/*
 * Main lobby screen base. It binds views from the main layout, fills them from the app's session
 * cache, and keeps them current through callbacks from the bonus, chips and friends services.
 * onCreate builds the views and the tournament adapter; on an app-load launch it also sets up the
 * ad SDK, counts the launch and forwards a deep link. onServiceBound2 creates the shared listener
 * and image cache and runs a service task, and onServiceUnbound2 removes those listeners from the
 * services and clears the service fields. Clicks, back presses and list taps become intents or
 * dialogs, and activity results go either to simple game registration or to the tournament
 * adapter's current fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdProvider;
import unnamed.AdsConsentManager;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BonusService;
import unnamed.ChipsBalanceListener;
import unnamed.ChipsService;
import unnamed.DateTimeSync;
import unnamed.DialogBuilder;
import unnamed.DialogClickHandler;
import unnamed.EventHandler;
import unnamed.EverydayBonusListener;
import unnamed.FriendsService;
import unnamed.HorizontalItemClickListener;
import unnamed.ImageCache;
import unnamed.InitCallback;
import unnamed.IntentFactory;
import unnamed.JsonReader2;
import unnamed.MediationAdProvider;
import unnamed.PurchaseBonusListener;
import unnamed.QuickGameTask;
import unnamed.SendChipsListener;
import unnamed.ServiceTask;
import unnamed.SpecialOfferNotifier;
import unnamed.StringUtils4;
import unnamed.SwitchRunnable2;
import unnamed.TournamentEntry;
import unnamed.TournamentsAdapter;
import unnamed.TournamentsConfig;
import unnamed.TournamentsFragmentHolder;
import unnamed.TournamentsObserver;
import unnamed.ViewUtils;
import unnamed.AppSettings;

/**
 * Subclasses can supply a tournaments config through getDefaultConfig and react to
 * onTournamentsLoaded; most lifecycle and callback methods here are final.
 */
public abstract class ShellActivity extends BaseAppServiceActivity implements ChipsBalanceListener,
        HorizontalItemClickListener {

    public static final int DEFAULT_VALUE5 = 0;

    public AvatarView avatar;
    public TextView nick;
    public TextView cashChips;
    public ImageCache imageCache;
    public BonusService service2;
    public ChipsService shopService;
    public SendChipsListener serviceListener;
    public FriendsService gameService;
    /**
     * Made once per activity and kept across rebinds; updateCashierHint reads its bonusReady flag,
     * and unbind removes it from the bonus service.
     */
    public final EverydayBonusListener serviceCallback = new EverydayBonusListener(this);
    /**
     * Its requiredCount, currentCount and completed fields drive the purchase bonus hint and label
     * in updateCashierHint.
     */
    public final PurchaseBonusListener cashierCallback = new PurchaseBonusListener(this);
    public final SpecialOfferNotifier leagueCallback = new SpecialOfferNotifier(this);

    public TextView leagueName;
    public TextView leaguePlace;
    public TimerView leagueTimer;
    public View openUserLeague;

    /**
     * True only when the activity was started with the isAppLoad extra; it gates ad SDK setup, the
     * launch counter, deep link handling and the welcome dialog.
     */
    public boolean appLoad;

    public HListView tournamentsList;
    public TournamentsAdapter tournamentAdapter;
    public TextView careerLabel;
    public View careerLabelProgress;

    public TextView cashierHintLabel;
    public View purchaseDoubleBonusLabel;
    public ShimmerFrameLayout cashierShimmer;

    @Override
    public final void onServiceUnbound2() {
        if (avatar != null) {
            avatar.setImageService(null);
        }

        if (tournamentAdapter != null) {
            tournamentAdapter.setService(null);
        }

        try {
            if (service2 != null) {
                service2.removeBonusListener(serviceCallback);
                service2.removeSpecialOfferListener(leagueCallback);
                service2.removePurchaseBonusListener(cashierCallback);
            }
            if (shopService != null) {
                shopService.removeSendChipsListener(serviceListener);
            }
            if (gameService != null) {
                gameService.removeImageCache(imageCache);
            }

        } catch (RemoteException e) {
        }
        // Cleared so the null checks in this method skip these services until the next bind sets
        // them again.
        service2 = null;
        shopService = null;
        gameService = null;
        super.onServiceUnbound2();
    }

    @Override
    public final void onServiceBound2(AppService2 service) {
        super.onServiceBound2(service);
        // Created on the first bind only and reused on later binds, so the instance that unbind
        // removes is the one that was in use.
        if (serviceListener == null) {
            serviceListener = new SendChipsListener(this);
        }
        // The image cache is likewise built once: both ids start at -1, its maps start empty, and
        // its handler is created on the thread running this bind.
        if (imageCache == null) {
            ImageCache cache = new ImageCache();
            cache.lastRequestId = -1;
            cache.lastLoadedId = -1;
            cache.handler = new Handler();
            cache.pending = new HashMap<>();
            cache.loaded = new HashMap<>();
            cache.callbacks = new HashMap<>();
            cache.context = this;
            imageCache = cache;
        }
        new ServiceTask(this, 3).execute(service);

        // The welcome dialog is requested only on an app-load launch with the
        // isNeedShowWelcomeDialog preference set, and only when the service field is set. A
        // RemoteException from the request is dropped.
        if (appLoad && app.preferences.getBoolean("isNeedShowWelcomeDialog", false)) {
            try {
                if (this.service != null) {
                    this.service.showDialog(WelcomeDialog.class.getName(), null, "", "", JsonReader2.fromInt(1), Long.MAX_VALUE);
                }
            } catch (RemoteException e) { }
        }
    }

    @Override
    public final void onValueChanged(final Object montitor, final String msg) {
        runOnUiThread(new SwitchRunnable2(this, msg, montitor, 16));
    }

    /**
     * Null by default; onCreate hands the result to the tournament adapter, so subclasses override
     * this to supply a config.
     */
    public TournamentsConfig getDefaultConfig() {
        return null;
    }

    public final void showQuitDialog() {
        AlertDialogBuilder dlg = new AlertDialogBuilder(ShellActivity.this,
                R.style.Theme_Dialog_Alert);
        dlg.setTitle(R.string.app_quit_prompt_title);
        dlg.setMessage(R.string.app_quit_prompt_message);
        dlg.messageGravity = Gravity.CENTER;
        dlg.messageTextAppearance = R.style.TextAppearance_Large;
        // Only the quit button gets a handler; the return button is given none.
        dlg.setPositiveButton(R.string.app_quit_prompt_btn_quit, new DialogClickHandler(this, 11));
        dlg.setNegativeButton(R.string.app_quit_prompt_btn_return, null);
        dlg.create().show();
    }

    public final void updateCashierHint() {
        String cashierHintText = null;
        // The everyday bonus hint wins over the purchase bonus hint, and with neither, null is
        // passed as the hint text. Example: requiredCount 5, currentCount 2, not completed and no
        // everyday bonus gives the purchase hint formatted with 3 and 5.
        boolean isPurchaseAdsFreeAvailable = cashierCallback.requiredCount > 0 && cashierCallback.currentCount > 0;

        if (serviceCallback.bonusReady) {
            cashierHintText = getString(R.string.main_lobby_cashier_hint_everyday_bonus_ready);
        } else if (isPurchaseAdsFreeAvailable && !cashierCallback.completed) {
            cashierHintText = getString(R.string.main_lobby_cashier_hint_purchase_double_bonus_ready,
                    cashierCallback.requiredCount - cashierCallback.currentCount, cashierCallback.requiredCount);
        }
        ViewUtils.setText(cashierHintLabel, cashierHintText);
        // The double bonus label follows the counts alone, so it stays visible after completed is
        // set even though the hint text is gone.
        ViewUtils.setVisible(purchaseDoubleBonusLabel, isPurchaseAdsFreeAvailable);
    }

    public void updateCashChips(long cashChipsNum) {
        // A negative count hides the label, but its text is still set. A count such as 1234567 is
        // shown through the shared number format.
        ViewUtils.setShown(cashChips, cashChipsNum >= 0);
        cashChips.setText(StringUtils4.numberFormat.format(cashChipsNum));
    }

    public final void updateLeagueInfo() {
        // With a league in the session cache, the name, place and countdown are filled and the
        // not-found message is hidden. Otherwise the message is shown with the format argument 7.
        AppSettings sessionCache = app.getSessionCache();
        boolean hasLeague = sessionCache.league != null;
        TextView leagueNotFoundMsg = (TextView) findViewById(R.id.leagueNotFoundMsg);

        if (openUserLeague != null) {
            openUserLeague.setEnabled(hasLeague);
        }
        if (hasLeague) {
            ViewUtils.switchVisibility(leagueNotFoundMsg, View.GONE, View.VISIBLE);
            leagueName.setText(sessionCache.league.name);
            leaguePlace.setText(getString(R.string.league_info_place_label, sessionCache.leaguePlace));
            // The time left is the server value minus the time elapsed since it was received,
            // clamped at 0. Example: leagueTimeLeft of 90,000,000 ms received 10,000,000 ms ago
            // leaves 80,000,000 ms, under the 86,400,000 ms day limit, so the timer shows and
            // starts.
            long remain = Math.max(0, sessionCache.leagueTimeLeft - (System.currentTimeMillis() - sessionCache.leagueTimeReceived));
            boolean showTimer = remain < 24 * 60 * 60 * 1000L;
            ViewUtils.setVisible(leagueTimer, showTimer);
            if (showTimer) {
                leagueTimer.start(remain, true);
            }
        } else {
            ViewUtils.switchVisibility(leagueNotFoundMsg, View.VISIBLE, View.GONE);
            leagueNotFoundMsg.setText(getString(R.string.lobby_league_not_found_msg, 7));
        }
    }

    /**
     * Hook that receives the count computed in onCreate; it is empty here.
     */
    public void onTournamentsLoaded(int tournamentCount) { }

    public final void updateCareerLabel()
    {
        AppSettings sessionCache = app.getSessionCache();
        // Only careerLabel is checked, so careerLabelProgress must be present whenever careerLabel
        // is.
        if (careerLabel != null)
        {
            careerLabel.setText(String.valueOf(sessionCache.careerLevel));
            // Multiplying by 10000 and dividing by 100 scales a percent to a drawable level:
            // careerProgress 37 gives 3700, and 100 gives 10000, the top of the standard drawable
            // level range.
            int progress = sessionCache.careerProgress * 10000 / 100;
            careerLabelProgress.getBackground().setLevel(progress);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 brings back the list under the key that SimpleGameParametersActivity
        // fills. After DateTimeSync prepares it, it is passed on as simpleGameParams, the extra
        // SimpleGameRegistrationProgressActivity reads. A result other than RESULT_OK does
        // nothing.
        if (requestCode == 0)
        {
            if (resultCode == RESULT_OK)
            {
                ArrayList list =
                        DateTimeSync.prepareParameters(data.getParcelableArrayListExtra("generalizedParametersList"));
                Intent i = IntentFactory.createIntent("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS");
                i.putParcelableArrayListExtra("simpleGameParams", list);
                startActivity(i);
            }
        }
        else
        {
            // Any other request code goes to the fragment the tournament adapter currently hosts,
            // if there is one. This relies on onCreate having built the adapter and its fragment
            // holder.
            Fragment fragment = tournamentAdapter.fragmentHolder.host.currentFragment;
            if (fragment != null)
            {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackButtonPressed(View v) {
        // Both the on-screen back button and the system back key ask whether to quit instead of
        // leaving the lobby.
        showQuitDialog();
    }

    @Override
    public final void onBackPressed() {
        showQuitDialog();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and ids without a branch do nothing. The profile screen opens for
        // the session's own user id.
        int viewId = v.getId();
        Intent intent;
        if (viewId == R.id.userInfoFrame)
        {
            intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", getSessionId());
            startActivity(intent);
        }
        else if (viewId == R.id.settings)
        {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
        }
        else if (viewId == R.id.cashierFrame)
        {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
        }
        else if (viewId == R.id.share)
        {
            // The share invite carries a fixed, URL-encoded referrer that names the lobby as its
            // source.
            AppUtils.shareInvite(ShellActivity.this, getSessionId(), true, "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby", null);
        }
        else if (viewId == R.id.gifts)
        {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_GIFTS"));
        }
        else if (viewId == R.id.openUserLeague)
        {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE"));
        }
        else if (viewId == R.id.miniGames) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_MINI_GAMES"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int interval = getResources().getInteger(R.integer.request_online_interval_ms);
        Intent intent = getIntent();
        appLoad = intent.getBooleanExtra("isAppLoad", false);
        super.onCreate(savedInstanceState);
        // The session cache listener added here is removed in onDestroy.
        app.getSessionCache().addListener(this);

        setContentView(R.layout.main);

        if (appLoad) {
            // The ad SDK is set up once per provider the consent manager lists. Each pass sets the
            // terms and privacy policy URIs from string resources, turns on verbose logging and
            // hands the provider to the init callback. Every provider is cast to
            // MediationAdProvider, so the list must hold only that type.
            ArrayList<AdProvider> handlers = (ArrayList<AdProvider>) AdsConsentManager.getInstance(app).providers;
            for (AdProvider confirmAdInterface : handlers) {
                MediationAdProvider provider = (MediationAdProvider) confirmAdInterface;
                AppLovinSdkSettings sdkSettings = new AppLovinSdkSettings(this);
                sdkSettings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
                sdkSettings.getTermsAndPrivacyPolicyFlowSettings()
                        .setPrivacyPolicyUri(Uri.parse(getString(R.string.privacy_policy_url)));
                sdkSettings.getTermsAndPrivacyPolicyFlowSettings()
                        .setTermsOfServiceUri(Uri.parse(getString(R.string.terms_and_conditions_url)));
                sdkSettings.getTermsAndPrivacyPolicyFlowSettings().setShowTermsAndPrivacyPolicyAlertInGdpr(false);
                sdkSettings.setVerboseLogging(true);
                AppLovinSdk.getInstance(sdkSettings, this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(this, new InitCallback(5, provider, this));
            }
            // With the extra removed, later reads of this intent no longer see an app-load launch.
            intent.removeExtra("isAppLoad");
            int launchNumber = app.preferences.getInt("key_settings_app_launch_counter", 0);
            // The launch counter starts from 0 and goes up by one per app-load launch; commit
            // writes it synchronously.
            app.preferences.edit().putInt("key_settings_app_launch_counter", ++launchNumber).commit();

            String deepLinkingUrl = intent.getStringExtra("deepLinkingUrl");
            // A deep link is forwarded as the data of a new intent. Any failure to parse or start
            // it is logged, and the lobby still opens.
            if (!StringUtils4.isEmpty(deepLinkingUrl)) {
                try {
                    Uri uri = Uri.parse(deepLinkingUrl);
                    Intent i = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
                    i.setData(uri);
                    startActivity(i);
                } catch (Exception ex) {
                    Log.e("BaseActivity", "Can't handle deep linking uri (" + deepLinkingUrl + ")", ex);
                }
            }
        }

        final AppSettings sessionCache = app.getSessionCache();
        long sessionId = sessionCache.userId;
        // The avatar view must exist in the layout, while nick is optional and null-checked.
        avatar = (AvatarView) findViewById(R.id.avatar);
        avatar.setUserId((long)sessionId);
        avatar.setIsPremium(sessionCache.premium);

        nick = (TextView) findViewById(R.id.nick);
        if (nick != null) {
            nick.setText(sessionCache.nick);
        }
        cashChips = (TextView) findViewById(R.id.cashChips);
        updateCashChips(sessionCache.totalChips);
        TextView online = (TextView) findViewById(R.id.online);

        findViewWithClick(R.id.userInfoFrame);
        findViewWithClick(R.id.cashierFrame);
        ImageButton settings = (ImageButton) findViewWithClick(R.id.settings);
        if (settings != null)
        {
            IConnectionConfiguration conf = IConnectionConfiguration.getInstance(app);
            // On a dev server connection the settings icon is tinted with the dev indicator color.
            if (conf.isDevServer())
            {
                Drawable drawable = settings.getDrawable();
                drawable.setColorFilter(getResources().getColor(R.color.lobby_settings_button_dev_indicator_tint_color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        findViewWithClick(R.id.share);
        findViewWithClick(R.id.miniGames);

        TournamentsConfig defaultConfig = getDefaultConfig();
        // The adapter is fully wired here: its fragment holder is what onActivityResult later uses
        // for other request codes, and item clicks come back to onItemClick.
        tournamentAdapter = new TournamentsAdapter(ShellActivity.this, R.layout.career_tournaments_list_row);
        tournamentAdapter.config = defaultConfig;
        tournamentAdapter.activity = ShellActivity.this;
        tournamentAdapter.context = ShellActivity.this;
        tournamentAdapter.sessionCache = app.getSessionCache();
        tournamentAdapter.observer = new TournamentsObserver(tournamentAdapter);
        tournamentAdapter.fragmentHolder = new TournamentsFragmentHolder(tournamentAdapter);
        tournamentAdapter.setService(service);
        tournamentsList = (HListView) findViewById(R.id.tournamentsList);
        tournamentsList.setAdapter(tournamentAdapter);
        tournamentsList.setOnItemClickListener(ShellActivity.this);

        careerLabel = (TextView) findViewById(R.id.careerLabel);
        careerLabelProgress = findViewById(R.id.careerLabelProgress);

        leagueName = (TextView) findViewById(R.id.leageName);
        leaguePlace = (TextView) findViewById(R.id.leagePlace);
        leagueTimer = (TimerView) findViewById(R.id.leageTimer);
        openUserLeague = findViewWithClick(R.id.openUserLeague);
        findViewWithClick(R.id.gifts);

        cashierShimmer = (ShimmerFrameLayout) findViewById(R.id.cashierShimmer);
        cashierHintLabel = (TextView) findViewById(R.id.cashierHintLabel);
        purchaseDoubleBonusLabel = findViewById(R.id.purchaseDoubleBonusLabel);

        updateCashierHint();
        updateCareerLabel();
        // The count stays 0 unless serviceListener already exists and its send chips data has
        // data; in that case it is the size of the recipients list.
        int tournaments = 0;
        if (serviceListener != null)
        {
            ISendChipsData shop = serviceListener.sendChipsData;
            if ((shop != null) && shop.hasData())
            {
                tournaments = (shop.hasData() ? shop.data.recipients : null).size();
            }
        }
        onTournamentsLoaded(tournaments);
        updateLeagueInfo();
        showProgress(true, true);
    }

    @Override
    public final void onDestroy() {
        app.getSessionCache().removeListener(this);
        super.onDestroy();
    }

    public void onGameFriendsPressed(View v) {
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_FRIENDS");
        startActivity(intent);
    }

    /**
     * Starts a quick game for the app's game module through a non-cancelable dialog running
     * QuickGameTask, and reports the outcome to the EventHandler.
     */
    public void onPlayNowPressed(View v) {
        final int gameModuleId = app.getGameModuleId();
        QuickGameTask dialogBuilder = new QuickGameTask(this, service, gameModuleId, 1);
        DialogBuilder b = new DialogBuilder(getFragmentManager(), dialogBuilder, null);
        b.cancelable = false;
        b.showDialog = true;
        b.listener = new EventHandler(this, 19);
        b.show();
    }

    @Override
    public final void onItemClick(AbsHListView parent, View v, int position) {
        // Ids 1 and 2 open tournament info only when the career level meets the entry's minimum,
        // so level 4 against a minimum of 5 does nothing. Ids 3 to 5 open the special offer dialog
        // as REGULAR, LOOSE_ROUND_1 and LOOSE_FINAL_ROUND.
        Adapter baseAdapter = tournamentsList.c();
        TournamentEntry entry = (TournamentEntry) (baseAdapter != null && position >= 0 ? baseAdapter.getItem(position) : null);

        int id = entry.id;
        if (id == 1 || id == 2)
        {
            if (app.getSessionCache().careerLevel >= entry.data.getCareerData().minCareerLevel)
            {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", entry.data.getCareerData().tournamentId);
                startActivity(intent);
            }
        }
        else if (id == 3) {
            SpecialOfferDialog.show(
                    service, this, ISpecialOfferInfo.Type.REGULAR, false);
        } else if (id == 4)
        {
            SpecialOfferDialog.show(
                    service, this, ISpecialOfferInfo.Type.LOOSE_ROUND_1, false);
        } else if (id == 5)
        {
            SpecialOfferDialog.show(
                    service, this, ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND, false);
        }
    }

}
