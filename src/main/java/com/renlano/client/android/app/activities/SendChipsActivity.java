/*
 * Shows the player's chip balance and hosts two list fragments, one for picking a friend to send
 * chips to and one for chips received from others. The activity reads the balance from the session
 * cache when it is created, then stays registered as a cache listener until it is destroyed, so
 * the cash view follows later changes. Each fragment gets its chips, friends, image and profile
 * services when the app service connects, registers its callbacks, and unregisters and drops them
 * on disconnect. Tapping a row opens a dialog that cannot be cancelled and closes itself once it
 * reports a result.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.AppSettings;
import unnamed.ChipsBalanceListener;
import unnamed.ChipsRecipientItem;
import unnamed.ChipsService;
import unnamed.DialogBuilder;
import unnamed.FriendItem;
import unnamed.FriendsService;
import unnamed.ListSelectionHelper;
import unnamed.ReceivedChipsAdapter;
import unnamed.SendChipsFriendsAdapter;
import unnamed.StringUtils;
import unnamed.SwitchRunnable2;
import unnamed.ViewUtils;

public class SendChipsActivity extends BaseAppServiceActivity implements ChipsBalanceListener {
    public TextView cashChipsView;

    @Override
    public final void onValueChanged(Object value, String key) {
        // Session-cache changes are wrapped with the key and value in a runnable posted to the UI
        // thread, so any view update runs there whatever thread reported the change.
        runOnUiThread(new SwitchRunnable2(this, key, value, 15));
    }

    public void onSendChips(View view, long amount) {
    }

    /** Lets a screen wire its send button to the current cash amount; none by default. */
    public void setupSendButton(View contentView, long myCash) {
    }

    public void updateCashView(long chips) {
        // Formats with the shared number formatter rather than plain toString, so the balance is
        // grouped the same way as elsewhere in the app.
        cashChipsView.setText(StringUtils.numberFormat.format(chips));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.send_chips);
        AppSettings sessionCache = this.app.getSessionCache();
        cashChipsView = (TextView) findViewById(R.id.cashChips);
        // The view is filled from the cached total before the listener is added, so the screen
        // shows a value even if no change event ever arrives.
        updateCashView(sessionCache.totalChips);
        setupSendButton(findViewById(android.R.id.content), sessionCache.totalChips);
        // Registration is paired with the removal in onDestroy; without it the cache would keep
        // calling back into a destroyed activity.
        sessionCache.addListener(this);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before the base teardown so no cache callback reaches this activity while it
        // is being destroyed.
        app.getSessionCache().removeListener(this);
        super.onDestroy();
    }

    public static class SendChipsFriendsListFragment extends AppServiceListFragment implements
            AdapterView.OnItemClickListener {

        public static final int DEFAULT_INDEX = 0;

        public ChipsService chipsService;
        public FriendsService friendsService;
        public SendChipsFriendsAdapter friendsAdapter;
        public FriendsChipsServiceListener friendsCallback;
        public boolean hasFriends;
        public View noFriendsView;
        public ListSelectionHelper selectionHelper;

        /**
         * Only acts when the value changes; before onCreateView the no-friends view is null, so
         * the flag is just recorded. Trace: the field starts false, onCreateView passes true and
         * hides the view, and a later connect passes false and shows it again.
         */
        public final void setHasFriends(boolean hasFriends) {
            boolean hasFriends2 = hasFriends;
            if (this.hasFriends != hasFriends2) {
                this.hasFriends = hasFriends2;
                if (noFriendsView != null) {
                    ViewUtils.setVisible(noFriendsView, !hasFriends2);
                }
            }
        }

        @Override
        public final void onAppServiceConnected(AppService2 appService) {
            this.appService = appService;
            try {
                this.friendsService = appService.getFriendsService();
                this.chipsService = appService.getChipsService();
                this.friendsAdapter.imageService = appService.getImageService();
                this.friendsAdapter.setPresenceService(appService.getFriendsService());
                this.friendsAdapter.userProfileService = appService.getUserProfileService();
                // The callback is created once and reused so that the same instance can be removed
                // in onAppServiceDisconnected.
                if (this.friendsCallback == null) {
                    this.friendsCallback = new FriendsChipsServiceListener(this);
                }
                this.chipsService.addChipsListener(this.friendsCallback);
                setHasFriends(false);
                // The selection helper becomes the roster listener, so onCreate must already have
                // built it before the service connects.
                this.friendsService.addRosterListener(selectionHelper);
            } catch (RemoteException e) {
                // service connection lost
            }
        }

        @Override
        public final void onAppServiceDisconnected() {
            try {
                // Null checks are needed because a RemoteException during connect can leave these
                // services unassigned.
                if (this.friendsService != null) {
                    this.friendsService.removeRosterListener(selectionHelper);
                }
                this.friendsAdapter.imageService = null;
                this.friendsAdapter.setPresenceService(null);
                this.friendsAdapter.userProfileService = null;
                if (this.chipsService != null) {
                    this.chipsService.removeChipsListener(this.friendsCallback);
                }
            } catch (RemoteException e) {
                // service connection lost
            }
            // The references are cleared after the try block, so they are dropped even when
            // unregistering throws.
            this.chipsService = null;
            this.friendsService = null;
            this.appService = null;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            this.friendsAdapter = new SendChipsFriendsAdapter(getActivity(),
                R.layout.send_chips_friends_list_row_send_chips,
                getCurrentUserId(), null, 1);
            // The comparator is set before the adapter is attached to the list.
            this.friendsAdapter.setComparator(SendChipsFriendsAdapter.DEFAULT_COMPARATOR);
            this.friendsAdapter.actionListener = new FriendsAdapterListener(this);
            setListAdapter(this.friendsAdapter);
            // The adapter and selection helper are built before super.onCreate so they exist
            // before any service callback can use them.
            selectionHelper = new ListSelectionHelper(this.friendsAdapter, new FriendsListListener(this), true, false);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.send_chips_friends_list_fragment, container, false);
            noFriendsView = view.findViewById(R.id.noFriendsView);
            setHasFriends(true);
            return view;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the friend's user id is passed to the dialog, which takes the service from this
            // fragment at the moment of the click.
            final long friendId = ((FriendItem) parent.getItemAtPosition(position)).userId;
            final SendChipsDialog friendInfoDialog = new SendChipsDialog(getActivity(), appService, friendId);
            DialogBuilder builder = new DialogBuilder(getFragmentManager(), friendInfoDialog, null);
            // The dialog cannot be dismissed by back or an outside tap, and it closes by itself
            // once the result listener has been given a result.
            builder.cancelable = false;
            builder.dismissOnResult = true;
            builder.resultListener = new SendChipsResultListener(this, friendInfoDialog);
            builder.show();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Makes sure the list view field is bound before a click listener is set on it.
            ensureListView();
            listView.setOnItemClickListener(this);
        }
    }

    public static class ReceiveChipsListFragment extends AppServiceListFragment implements
            AdapterView.OnItemClickListener {

        public ChipsService chipsService;
        public ReceivedChipsAdapter adapter;
        public ReceivedChipsServiceListener chipsCallback;

        /**
         * Static and null-safe: if the fragment has no view yet, or the layout has no empty view,
         * nothing happens. Otherwise the empty view is shown exactly when the adapter holds zero
         * items.
         */
        public static void updateEmptyView(ReceiveChipsListFragment fragment) {
            View view = fragment.getView();
            if (view != null) {
                View emptyView = view.findViewById(R.id.emptyView);
                if (emptyView != null) {
                    ViewUtils.setShown(emptyView, fragment.adapter.items.size() == 0);
                }
            }
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final ChipsRecipientItem item = (ChipsRecipientItem)parent.getItemAtPosition(position);
            AppSettings appSettings = getBaseApplication().getSessionCache();
            final int profileId = item.userId;
            final ReceivedChipsDialog sendChipsDialog = new ReceivedChipsDialog(getActivity(), appService, profileId);
            // Session-cache updates are paused before the dialog opens, and the same settings
            // object goes to the result listener along with the profile id.
            appSettings.setUpdatesEnabled(false);
            DialogBuilder builder = new DialogBuilder(getFragmentManager(), sendChipsDialog, null);
            builder.cancelable = false;
            builder.dismissOnResult = true;
            builder.resultListener = new ReceivedChipsResultListener(this, sendChipsDialog, profileId, appSettings);
            // A separate dismiss listener gets the tapped row item, so the row can be handled when
            // the dialog closes.
            builder.dismissListener = new ReceivedChipsDismissListener(this, item);
            builder.show();
        }

        @Override
        public final void onAppServiceConnected(AppService2 appService) {
            this.appService = appService;
            try {
                this.chipsService = appService.getChipsService();
                this.adapter.imageService = appService.getImageService();
                this.adapter.userProfileService = appService.getUserProfileService();
                // Reuses one callback instance so the same object is removed on disconnect.
                if (this.chipsCallback == null) {
                    this.chipsCallback = new ReceivedChipsServiceListener(this);
                }
                this.chipsService.addChipsListener(this.chipsCallback);
            } catch (RemoteException e) {
                // service connection lost
            }
        }

        @Override
        public final void onAppServiceDisconnected() {
            try {
                this.adapter.imageService = null;
                this.adapter.userProfileService = null;
                this.chipsService.removeChipsListener(this.chipsCallback);
            } catch (RemoteException e) {
                // service connection lost
            }
            this.chipsService = null;
            this.appService = null;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter exists before super.onCreate, so updateEmptyView can read its items once
            // the view is present.
            this.adapter = new ReceivedChipsAdapter(getActivity(), R.layout.send_chips_received_chips_list_row);
            setListAdapter(this.adapter);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.send_chips_received_chips_list_fragment, container, false);
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ensureListView();
            listView.setOnItemClickListener(this);
        }
    }
}
