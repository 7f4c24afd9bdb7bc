/*
 * Friends screen: a ListView with a filter header, backed by a SectionListAdapter. The sections
 * run in order: an invite-friends empty view, the buddies adapter, a global-search view and the
 * users adapter. onCreate builds the adapters and sections, and onCreateView wires the list, the
 * filter and the find-buddies button. On service connect the image, presence, profile and friends
 * services go into both adapters and the roster listeners are registered. On disconnect they are
 * removed and cleared. The empty view starts hidden and is shown once the service connects.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ClearableEditText;

import java.util.ArrayList;

import unnamed.AdapterSection;
import unnamed.AppService2;
import unnamed.BuddiesAdapter;
import unnamed.BuddyActionListener;
import unnamed.CashierClickListener;
import unnamed.ContactsAdapter;
import unnamed.DialogOwner;
import unnamed.FriendsService;
import unnamed.ListScrollListener;
import unnamed.ListSelectionHelper;
import unnamed.MultiModeDelegate;
import unnamed.MultiTypeHolder2;
import unnamed.RosterListenerAdapter;
import unnamed.SectionList;
import unnamed.SectionListAdapter;
import unnamed.TextChangeWatcher;
import unnamed.ViewListAdapter;

public class BuddiesFragment extends AppServiceFragment {

    public static final int defaultIndex = 0;
    public FriendsService buddyService;
    public ListView buddiesList;
    public DialogOwner imageLoader;
    public BuddiesAdapter buddiesAdapter;
    public ContactsAdapter usersAdapter;
    public ListSelectionHelper buddiesController;
    public SectionListAdapter sectionAdapter;
    public TextChangeWatcher filterWatcher;
    public ClearableEditText filterEditText;
    public View inviteFriendsEmptyView, globalSearchSection;
    public View findBuddiesButton;
    /**
     * Starts false; setEmptyViewHidden(true) in onCreate flips it, so the first call does change
     * state.
     */
    public boolean emptyViewHidden;

    @Override
    public final void onAppServiceDisconnected() {
        // If removing the buddies listener throws, control jumps past the adapter cleanup, but
        // buddyService and appService are still cleared.
        try {
            if (buddyService != null) {
                buddyService.removeRosterListener(buddiesController);
            }
            buddiesAdapter.imageService = null;
            buddiesAdapter.setPresenceService(null);
            buddiesAdapter.userProfileService = null;
            usersAdapter.imageService = null;
            usersAdapter.setPresenceService(null);
            usersAdapter.userProfileService = null;
            FriendsService friendsService = usersAdapter.friendsService;
            if (friendsService != null) {
                RosterListenerAdapter listener = (RosterListenerAdapter) usersAdapter.friendsListener;
                // The inner try lets usersAdapter.friendsService be cleared even when the listener
                // removal fails.
                try {
                    friendsService.removeRosterListener(listener);
                } catch (RemoteException ignored) {}
                usersAdapter.friendsService = null;
            }
        } catch (RemoteException ignored){}
        buddyService = null;
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        appService = service;
        // All calls share one try, so a RemoteException stops the rest, including showing the
        // empty view and registering buddiesController.
        try {
            buddyService = service.getFriendsService();
            buddiesAdapter.imageService = service.getImageService();
            buddiesAdapter.setPresenceService(service.getFriendsService());
            buddiesAdapter.userProfileService = service.getUserProfileService();
            usersAdapter.imageService = service.getImageService();
            usersAdapter.setPresenceService(service.getFriendsService());
            usersAdapter.userProfileService = service.getUserProfileService();
            // move the users adapter's listener over to the new friends service
            FriendsService friendsService = service.getFriendsService();
            FriendsService oldFriendsService = usersAdapter.friendsService;
            // When the friends service is the same instance, nothing is re-registered, so the
            // listener is not added twice.
            if (oldFriendsService != friendsService) {
                RosterListenerAdapter listener = (RosterListenerAdapter) usersAdapter.friendsListener;
                if (oldFriendsService != null) {
                    try {
                        oldFriendsService.removeListener(listener);
                    } catch (RemoteException ignored) {}
                }
                usersAdapter.friendsService = friendsService;
                if (friendsService != null) {
                    try {
                        friendsService.addRosterListener(listener);
                    } catch (RemoteException ignored) {}
                }
            }
            // Shows the empty view before the buddies controller starts receiving roster events.
            setEmptyViewHidden(false);
            buddyService.addRosterListener(buddiesController);
        } catch (RemoteException ignored){}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageLoader = new DialogOwner(activity);
        buddiesAdapter = new BuddiesAdapter(
                getActivity(), R.layout.buddies_list_row, getCurrentUserId(), new BuddyActionListener(this));
        buddiesAdapter.setSortOrder(BuddiesAdapter.DEFAULT_SORT_ORDER);
        buddiesAdapter.actionListener = new BuddyActionListener(this);
        usersAdapter = new ContactsAdapter(
                activity, R.layout.users_list_row, getCurrentUserId(), new MultiModeDelegate(this, 13));
        // This wrapper around usersAdapter is the listener registered on the friends service at
        // connect and removed at disconnect.
        usersAdapter.friendsListener = new RosterListenerAdapter(usersAdapter, 1);

        sectionAdapter = new SectionListAdapter();
        // Starts with an empty section list and no cache; sections are appended below in display
        // order.
        SectionList sections = new SectionList(8, false);
        sections.items = new ArrayList<>();
        sections.cache = null;
        sectionAdapter.sectionList = sections;
        // Both extra views are inflated without a parent and start GONE; the order of the add
        // calls is the order of the sections.
        inviteFriendsEmptyView = inflater.inflate(R.layout.invite_friends_empty_view, null);
        inviteFriendsEmptyView.setVisibility(View.GONE);
        sectionAdapter.addView(inviteFriendsEmptyView);
        sectionAdapter.addAdapter(buddiesAdapter);
        globalSearchSection = inflater.inflate(R.layout.global_search_section, null);
        globalSearchSection.setVisibility(View.GONE);
        sectionAdapter.addView(globalSearchSection);
        sectionAdapter.addAdapter(usersAdapter);
        // Must come after the empty view is added, because setEmptyViewHidden searches the
        // sections for it.
        setEmptyViewHidden(true);
        // Watches the buddies adapter and is registered on buddyService when the service connects.
        buddiesController = new ListSelectionHelper(
                buddiesAdapter, new MultiTypeHolder2(this, 15), true, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("BuddiesFragment", "onCreateView()");
        View view = inflater.inflate(R.layout.buddies_list_fragment, container, false);
        buddiesList = (ListView) view.findViewById(R.id.buddiesList);
        buddiesList.setOnScrollListener(new ListScrollListener(this, 0));

        // Inflated against the list for layout parameters but not attached; addHeaderView adds it
        // before the adapter is set.
        View header = inflater.inflate(R.layout.buddies_filter, buddiesList, false);
        filterEditText = (ClearableEditText) header.findViewById(R.id.filter);
        // One watcher feeds the text into the buddies adapter's filter; the second passes the same
        // changes to this fragment.
        filterWatcher = new TextChangeWatcher(buddiesAdapter.getFilter(), 3);
        filterEditText.addTextChangedListener(filterWatcher);
        filterEditText.addTextChangedListener(new TextChangeWatcher(this, 0));
        buddiesList.addHeaderView(header);
        buddiesList.setAdapter(sectionAdapter);
        CashierClickListener findBuddiesListener = new CashierClickListener(this, 4);
        findBuddiesButton = header.findViewById(R.id.findBuddies);
        if (findBuddiesButton != null) {
            findBuddiesButton.setOnClickListener(findBuddiesListener);
        }
        buddiesList.setOnItemClickListener(buddiesAdapter);
        // Find is enabled only for a trimmed filter of at least 3 characters, e.g. " ab " trims to
        // "ab", length 2, so it stays disabled; it starts disabled.
        findBuddiesButton.setEnabled(filterEditText.getText().toString().trim().length() >= 3);
        return view;
    }

    /**
     * Does nothing when the state is unchanged; otherwise it toggles the view and the section that
     * holds it.
     */
    public final void setEmptyViewHidden(boolean hidden) {
        if (emptyViewHidden != hidden) {
            emptyViewHidden = hidden;
            inviteFriendsEmptyView.setVisibility(emptyViewHidden ? View.GONE : View.VISIBLE);
            // enable or disable the section that holds the empty view
            SectionList sections = sectionAdapter.sectionList;
            // Stops at the first ViewListAdapter section that contains the empty view, sets its
            // enabled flag and drops sections.cache.
            for (AdapterSection section : (ArrayList<AdapterSection>) sections.items) {
                ListAdapter adapter = section.adapter;
                if (adapter instanceof ViewListAdapter && ((ViewListAdapter) adapter).views.contains(inviteFriendsEmptyView)) {
                    section.enabled = !emptyViewHidden;
                    sections.cache = null;
                    break;
                }
            }
            // The adapter is notified even when no section matched.
            sectionAdapter.notifyDataSetChanged();
        }
    }
}
