/*
 * Shows one tournament, identified by the "tournamentId" intent extra, across info, players,
 * tables and prizes tabs. Properties are inlined in portrait and get their own tab in landscape.
 * onCreate builds the views, the three list adapters and sortHandler. onServiceBound wraps those
 * adapters in a TournamentInfoListener presenter, created once and reused on later binds, and
 * onServiceUnbound releases the adapters and drops the tournament subscription. showTab swaps the
 * list subscription for a tab tag, and the registration button, statistics button, id label and
 * description all read presenter.tournamentInfo, staying hidden or unchanged while it is absent.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TournamentInfoView;
import com.renlano.client.android.views.TournamentRegistrationButton;

import java.util.List;

import unnamed.AdapterHolder;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.DialogBuilder;
import unnamed.ITournamentService;
import unnamed.IntentFactory;
import unnamed.ListItemClickListener;
import unnamed.MembersListAdapter;
import unnamed.PrizeItemClickListener;
import unnamed.PrizesListAdapter;
import unnamed.RegistrationTask;
import unnamed.StringUtils;
import unnamed.SubscriptionType;
import unnamed.TableSetting;
import unnamed.TablesListAdapter;
import unnamed.TicketInfo;
import unnamed.TournamentAccess;
import unnamed.TournamentActionHandler;
import unnamed.TournamentDetails;
import unnamed.TournamentInfoListener;
import unnamed.TournamentRegistrationResult;
import unnamed.TournamentRequest;
import unnamed.TournamentSettings;
import unnamed.TournamentStatus;
import unnamed.TournamentSubscriptionHandler;
import unnamed.TournamentTabChangeListener;
import unnamed.ViewUtils;
import unnamed.WorkerPool;

/**
 * Root activity for tournament info screen
 */
public abstract class TournamentInfoActivity extends BaseAppServiceTabActivity {
	public static final int DEFAULT_INDEX = 0;
    private static final String TAG = "TournamentInfoActivity";
    private static final String TAB_INFO = "tab_info";
    private static final String TAB_PROPERTIES = "tab_properties";
    private static final String TAB_PLAYERS = "tab_players";
    private static final String TAB_TABLES = "tab_tables";
    private static final String TAB_PRIZES = "tab_prizes";

    /**
     * Read from the intent in onCreate and used for subscriptions, registration, the id label and
     * the statistics intent.
     */
    public long tournamentId;
    public TournamentInfoView infoView;
    public TextView tournamentIdLabel;
    public TextView descriptionView;
    public TournamentRegistrationButton registrationButton;
    /**
     * Null until the first service bind; its tournamentInfo field feeds refreshViews, the
     * registration button and the statistics button.
     */
    public TournamentInfoListener presenter;
    public TournamentRequest pendingRequest;
    /**
     * Serves both subscription scheduling and the sort messages 2 and 3; it is created in onCreate
     * before any tab is set up.
     */
    public TournamentSubscriptionHandler sortHandler;
    public View statisticsButton;
    public TournamentActionHandler actionHandler;
    public ListView membersList;
    public ListView tablesList;
    public ListView prizesList;
    public final WorkerPool membersSorter =
            new WorkerPool(15);
    public final WorkerPool tablesSorter =
            new WorkerPool(24);
    public final TournamentTabChangeListener tabChangeListener =
            new TournamentTabChangeListener(this);

    public abstract View getContentView();

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter when header or footer views are added,
     * so that wrapper is unwrapped first; an adapter that is not an AdapterHolder throws
     * ClassCastException.
     */
    public static AdapterHolder unwrapAdapter(ListView listView) {
        ListAdapter outerAdapter = listView.getAdapter();
        if (outerAdapter instanceof HeaderViewListAdapter) {
            return (AdapterHolder) ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter();
        }
        return (AdapterHolder) outerAdapter;
    }

    /**
     * Adapters are released and the info view detached first, and super is called only after the
     * service has been used to unsubscribe.
     */
    @Override
    public final void onServiceUnbound() {
        unwrapAdapter(membersList).release();
        unwrapAdapter(tablesList).release();
        unwrapAdapter(prizesList).release();
        infoView.setAppService(null);
        ITournamentService tournamentService = null;
        try {
            // A RemoteException here leaves tournamentService null, which skips the unsubscribe
            // step without logging.
            tournamentService = service.getTournamentService();
        } catch (RemoteException e) {
        }
        if (tournamentService != null) {
            try {
                // Sets this tournament's subscription to 0 before removing the presenter as event
                // listener; if either call fails, only a warning is logged.
                tournamentService.updateTournamentSubscription(tournamentId, 0);
                tournamentService.unsubscribeTournamentEvents(presenter);
            } catch (RemoteException e) {
                Log.w(TAG, "Can't unsubscribe from tournament events (tournamentId=" + tournamentId + ")");
            }
        }
        super.onServiceUnbound();
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        // The presenter is built once and kept across rebinds; the casts require the adapter types
        // installed in onCreate.
        if (presenter == null) {
            presenter = new TournamentInfoListener(this, tournamentId,
                    (MembersListAdapter) unwrapAdapter(membersList),
                    (TablesListAdapter) unwrapAdapter(tablesList),
                    (PrizesListAdapter) unwrapAdapter(prizesList));
        }
        sortHandler.scheduleSubscription2(null, false);
        infoView.setBaseActivity(this);
        infoView.setAppService(service);
    }

    /**
     * Redraws what depends on the tournament info: the registration button, the statistics
     * button, the id label and the description. Nothing before the info has arrived.
     */
    public final void refreshViews() {
        ITournamentInfo info = presenter != null ? presenter.tournamentInfo : null;
        if (info == null) {
            return;
        }
        TournamentDetails details = (TournamentDetails) info.data;
        updateRegistrationButton(info);
        updateRatingVisibility();
        tournamentIdLabel.setText(getString(R.string.tournament_id_label, tournamentId));
        descriptionView.setText(details.description);
    }

    /** Sets up the members list header columns */
    public final void setupMembersHeader() {
        // Members columns go through the adapter's setupHeaderColumn, unlike the prizes and tables
        // headers in onCreate, which only get their text set.
        View headerView = findViewById(R.id.membersListHeader);
        MembersListAdapter adapter = (MembersListAdapter) unwrapAdapter(membersList);
        adapter.setupHeaderColumn(headerView, R.id.rank, getString(R.string.tournament_members_header_rank));
        adapter.setupHeaderColumn(headerView, R.id.name, getString(R.string.tournament_members_header_name));
        adapter.setupHeaderColumn(headerView, R.id.stack, getString(R.string.tournament_members_header_stack));
        adapter.setupHeaderColumn(headerView, R.id.prize, getString(R.string.tournament_members_header_prize));
    }

    /**
     * Info and properties tabs leave subscriptions unchanged. Each list tab first drops the
     * non-general subscriptions, so going from players to tables unschedules MEMBERS and schedules
     * TABLES, with refresh passed through.
     */
    public final void showTab(String tabTag, boolean refresh) {
        if (TAB_INFO.equals(tabTag)) {
        } else if (TAB_PROPERTIES.equals(tabTag)) {
        } else if (TAB_PLAYERS.equals(tabTag)) {
            sortHandler.unscheduleNonGeneralSubscriptions();
            sortHandler.scheduleSubscription2(SubscriptionType.MEMBERS, refresh);
        } else if (TAB_TABLES.equals(tabTag)) {
            sortHandler.unscheduleNonGeneralSubscriptions();
            sortHandler.scheduleSubscription2(SubscriptionType.TABLES, refresh);
        } else if (TAB_PRIZES.equals(tabTag)) {
            sortHandler.unscheduleNonGeneralSubscriptions();
            sortHandler.scheduleSubscription2(SubscriptionType.PRIZES, refresh);
        }
    }

    public final void scheduleMembersSort() {
        // message 2 sorts the members list
        if (!sortHandler.hasMessages(2)) {
            sortHandler.sendEmptyMessage(2);
        } else {
            Log.d(TAG, "skipping scheduling of tournament's members list sort, cuz it's already scheduled");
        }
    }

    public final void scheduleTablesSort() {
        // message 3 sorts the tables list
        if (!sortHandler.hasMessages(3)) {
            sortHandler.sendEmptyMessage(3);
        } else {
            Log.d(TAG, "skipping scheduling of tournament's tables list sort, cuz it's already scheduled");
        }
    }

    /**
     * enable true registers and false cancels registration. The flag picks the progress text and
     * is handed to the result listener, and the dialog runs toggleTask and can be cancelled.
     */
    public final void toggleRegistration(boolean enable) {
        RegistrationTask toggleTask = new RegistrationTask(this, service, tournamentId);
        toggleTask.register = enable;

        int msgId = R.string.tournament_registration_progress;
        if (!enable) msgId = R.string.tournament_registration_cancel_progress;
        DialogBuilder dialog = new DialogBuilder(getFragmentManager(), toggleTask, getString(msgId));
        dialog.cancelable = Boolean.TRUE;
        dialog.resultListener = new TournamentRegistrationResult(this, enable);
        dialog.show();
    }

    public final void updateRatingVisibility() {
        TournamentInfoListener tournamentInfoListener = presenter;
        ITournamentInfo tournamentInfo = null;
        if (tournamentInfoListener != null) {
            tournamentInfo = tournamentInfoListener.tournamentInfo;
        }
        boolean enabled = false;
        // Shown only when the info exists and its "ratingtournament" setting has a value that is
        // true; in every other case, including when no info has arrived, the button is hidden.
        if (tournamentInfo != null) {
            TableSetting tableSetting = TournamentSettings.getTournamentSetting(tournamentInfo, "ratingtournament");
            if (tableSetting != null && tableSetting.hasValue && tableSetting.value.boolValue) {
                enabled = true;
            }
        }
        ViewUtils.setVisible(statisticsButton, enabled);
    }

    public final void updateRegistrationButton(ITournamentInfo tournamentInfo) {
        // Button types: 0 hidden, 1 register, 2 unregister, 3 open my table, matching the labels
        // chosen below.
        TournamentRegistrationButton button = registrationButton;

        TournamentDetails tournament = (TournamentDetails) tournamentInfo.data;
        // The choice compares enum ordinals, so reordering the status or user-state enum
        // declarations changes which button shows.
        int statusOrdinal = tournament.status.ordinal();
        int buttonType;
        // Statuses with ordinals 0, 1, 5 and 6 hide the button whatever the user's state.
        if (statusOrdinal == 0 || statusOrdinal == 1 || statusOrdinal == 5 || statusOrdinal == 6) {
            buttonType = 0;
        } else {
            TournamentAccess access = tournament.access;
            switch (tournament.userState.ordinal()) {
                // For user states 0, 3, 4 and 7 the register button appears only when access is
                // OPEN.
                case 0:
                case 3:
                case 4:
                case 7:
                    buttonType = (access == TournamentAccess.OPEN) ? 1 : 0;
                    break;
                case 1:
                    buttonType = tournament.seated ? 3 : 0;
                    break;
                // User state 5 offers unregister unless the status is REGISTRATION_FINISHED, in
                // which case it offers opening the table; a seated user in state 1 also gets the
                // open-table button.
                case 5:
                    if (tournament.status != TournamentStatus.REGISTRATION_FINISHED)
                        buttonType = 2;
                    else
                        buttonType = 3;
                    break;
                default:
                    buttonType = 0;
                    break;
            }
        }
        if (button.buttonType != buttonType) {
            button.buttonType = buttonType;
        }
        if (buttonType == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }

        // A hidden button keeps whatever text it had; only visible types get a new label.
        if (button.buttonType == 0) {
            return;
        }
        Context context = button.getContext();
        int labelId;
        switch (button.buttonType) {
            case 1:
                labelId = R.string.btn_tournament_reg_register_label;
                break;
            case 2:
                labelId = R.string.btn_tournament_reg_unregister_label;
                break;
            case 3:
                labelId = R.string.btn_tournament_reg_open_my_table;
                break;
            // buttonType can only be 1, 2 or 3 at this point, so this branch covers any other
            // value.
            default:
                throw new RuntimeException("Unsupported button type");
        }
        String regText = context.getString(labelId);

        // Only the register label gets extra detail: either a ticket note or the entry fee.
        if (button.buttonType == 1) {
            TournamentDetails tournament1 = (TournamentDetails) tournamentInfo.data;
            if (tournament1.withTicket) {
                regText = context.getString(R.string.btn_tournament_reg_with_ticket_label, regText);
            } else {
                List settings = tournament1.settings;
                TicketInfo ticket = tournament1.ticket;
                String feeText;
                // A positive feecash is formatted as money and a zero or negative one gives no
                // fee; with no feecash, a feetype of 2 uses the ticket name. For example, feecash
                // 500 gives formatMoney(context, 3, 500).
                TableSetting feeCash = TournamentSettings.findSetting("feecash", settings);
                if (feeCash != null) {
                    long amount = feeCash.value.longValue;
                    if (amount > 0L) {
                        feeText = StringUtils.formatMoney(context, 3, amount);
                    } else {
                        feeText = "";
                    }
                } else {
                    TableSetting feeType = TournamentSettings.findSetting("feetype", settings);
                    if (feeType != null && 2 == feeType.value.longValue) {
                        feeText = TournamentSettings.getTicketName(settings, ticket);
                    } else {
                        feeText = "";
                    }
                }
                // When nullIfEmpty gives null the label stays plain. Otherwise feetype is looked
                // up again, so a feetype of 2 picks the ticket label even when the fee came from
                // feecash, and any other feetype adds the buy-in details.
                String fee = StringUtils.nullIfEmpty(feeText);
                if (fee != null) {
                    TableSetting feeType = TournamentSettings.findSetting("feetype", settings);
                    if (feeType != null && 2 == feeType.value.longValue) {
                        regText = context.getString(R.string.btn_tournament_reg_with_ticket_got_not_ticket_label,
                                regText, fee);
                    } else {
                        regText = context.getString(R.string.btn_tournament_reg_with_buy_in_label,
                                regText, fee, TournamentSettings.formatBuyInDetails(context, tournamentInfo));
                    }
                }
            }
        }
        button.setText(regText);
    }

    @Override
    public void onClick(View view) {
        // Only the statistics button is handled; it opens the rating tournament screen for
        // tournamentId.
        if (view.getId() == R.id.btn_statistics) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_RATING_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tournamentId);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_info);
        // Created before the tab work below, since showTab and the sort methods send through it.
        sortHandler = new TournamentSubscriptionHandler(this);
        addTab(R.id.tab_info, getString(R.string.tab_tournament_info), TAB_INFO);
        // Portrait inlines the properties stub and lets the info view wrap its content. Landscape
        // inflates the stub as its own tab, so TAB_PROPERTIES exists only in landscape.
        if (AppUtils.isPortrait(this)) {
            ((ViewStub) findViewById(R.id.tab_properties_inlined)).inflate();
            findViewById(R.id.tournament_info_view).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ((ViewStub) findViewById(R.id.tab_properties)).inflate();
            addTab(R.id.tab_properties, getString(R.string.tab_tournament_properties), TAB_PROPERTIES);
        }
        addTab(R.id.tab_players, getString(R.string.tab_tournament_players), TAB_PLAYERS);
        addTab(R.id.tab_tables, getString(R.string.tab_tournament_tables), TAB_TABLES);
        addTab(R.id.tab_prizes, getString(R.string.tab_tournament_prizes), TAB_PRIZES);

        // getExtras() must be non-null or this throws NullPointerException; a missing key reads as
        // 0.
        tournamentId = getIntent().getExtras().getLong("tournamentId");
        ListView listView = (ListView) findViewById(R.id.membersList);
        MembersListAdapter membersAdapter = new MembersListAdapter(this, R.layout.tournament_members_list_row);
        membersAdapter.sessionId = getSessionId();
        membersList = listView;
        membersList.setAdapter(membersAdapter);
        // Listener arguments 0 and 1 tell the members and tables lists apart; prizes use their own
        // listener.
        membersList.setOnItemClickListener(new ListItemClickListener(this, 0));
        (listView = (ListView) findViewById(R.id.tablesList)).setAdapter(
                new TablesListAdapter(this, R.layout.tournament_tables_list_row));
        tablesList = listView;
        tablesList.setOnItemClickListener(new ListItemClickListener(this, 1));
        (listView = (ListView) findViewById(R.id.prizesList)).setAdapter(
                new PrizesListAdapter(this, R.layout.tournament_prizes_list_row));
        prizesList = listView;
        prizesList.setOnItemClickListener(new PrizeItemClickListener());

        setupMembersHeader();
        View headerView = findViewById(R.id.prizesListHeader);
        ViewUtils.setChildText(headerView, R.id.rank, getString(R.string.tournament_prizes_header_rank));
        ViewUtils.setChildText(headerView, R.id.name, getString(R.string.tournament_prizes_header_name));
        headerView = findViewById(R.id.tablesListHeader);
        ViewUtils.setChildText(headerView, R.id.name, getString(R.string.tournament_tables_header_name));
        ViewUtils.setChildText(headerView, R.id.members, getString(R.string.tournament_tables_header_members));
        ViewUtils.setChildText(headerView, R.id.minStack, getString(R.string.tournament_tables_header_minStack));
        ViewUtils.setChildText(headerView, R.id.maxStack, getString(R.string.tournament_tables_header_maxStack));
        infoView = (TournamentInfoView) findViewById(R.id.tournament_info_view);
        descriptionView = (TextView) findViewById(R.id.tournamentDescription);
        tournamentIdLabel = (TextView) findViewById(R.id.tournamentIdLabel);
        registrationButton = (TournamentRegistrationButton) findViewById(R.id.tournamentRegistrationButton);
        actionHandler = new TournamentActionHandler(this);
        registrationButton.setOnClickListener(actionHandler);
        ensureTabHost();
        // The current tab is fed to the listener by hand because the listener is registered only
        // at the end of onCreate.
        tabChangeListener.onTabChanged(tabHost.getCurrentTabTag());
        statisticsButton = findViewWithClick(R.id.btn_statistics);
        // Sets the statistics button's first visibility from whatever info is present; with none,
        // the button is hidden.
        updateRatingVisibility();
        ensureTabHost();
        tabHost.setOnTabChangedListener(tabChangeListener);
    }
}
