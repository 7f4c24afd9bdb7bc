/*
 * A plain activity that shows the friends layout; the nested FriendsListFragment provides the
 * list. The fragment builds a friends adapter in onCreate, fills it with image, game, career and
 * profile services once the app service connects, and registers a ListSelectionHelper over the
 * adapter as a roster listener so roster changes from the friends service reach the list. Tapping
 * a friend opens the user profile screen for that friend's user id. A no-friends view with an
 * invite button is shown or hidden through setFriendsShown.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.DialogOwner;
import unnamed.FriendItem;
import unnamed.FriendsService;
import unnamed.IntentFactory;
import unnamed.ListSelectionHelper;
import unnamed.SendChipsFriendsAdapter;
import unnamed.ViewUtils;

public class FriendsActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends);
    }

    public static class FriendsListFragment extends AppServiceListFragment implements
            AdapterView.OnItemClickListener {

        public static final int DEFAULT_FLAGS = 0;
        public DialogOwner avatarLoader;
        public View noFriendsView;

        public FriendsService friendsService;
        public SendChipsFriendsAdapter friendsAdapter;
        public ListSelectionHelper contactsSource;
        /**
         * Starts false; setFriendsShown acts only on a change, and the no-friends view is visible
         * while this is false.
         */
        public boolean friendsShown;

        @Override
        public final void onAppServiceConnected(AppService2 service) {
            this.appService = service;
            try {
                friendsService = service.getFriendsService();
                friendsAdapter.imageService = service.getImageService();
                friendsAdapter.setGameService(service.getTableGameService());
                friendsAdapter.setActionService(service.getCareerService());
                friendsAdapter.userProfileService = service.getUserProfileService();
                // Marks the list as having no friends, which shows the no-friends view if it
                // already exists.
                setFriendsShown(false);
                friendsService.addRosterListener(contactsSource);
            } catch (RemoteException e) {
                Log.e("FriendsActivity", "Friends service connection failed", e);
                // Cleared on failure so onAppServiceDisconnected skips removing the roster
                // listener.
                friendsService = null;
            }
        }

        @Override
        public final void onAppServiceDisconnected() {
            try {
                if (friendsService != null) {
                    friendsService.removeRosterListener(contactsSource);
                }
                friendsAdapter.imageService = null;
                friendsAdapter.setActionService(null);
                friendsAdapter.setGameService(null);
                friendsAdapter.userProfileService = null;
            } catch (RemoteException e) {
            }
            friendsService = null;
            appService = null;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            BaseActivity activity = (BaseActivity)getActivity();

            // The adapter, its handlers and the roster helper are all created before
            // super.onCreate runs.
            friendsAdapter = new SendChipsFriendsAdapter(activity, R.layout.friends_list_row_offline,
                    getCurrentUserId(), new FriendActionHandler(this), DEFAULT_FLAGS);
            friendsAdapter.setSortOrder(SendChipsFriendsAdapter.DEFAULT_SORT_ORDER);
            friendsAdapter.clickListenerHost = new FriendsClickHost(this);
            friendsAdapter.registrationBonusListener = new RegistrationBonusHandler();
            setListAdapter(friendsAdapter);

            contactsSource = new ListSelectionHelper(friendsAdapter, new FriendsRosterCallback(this),
                    true, false);

            avatarLoader = new DialogOwner((BaseAppServiceActivity)getActivity());

            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.friends_list_fragment, container, false);
            noFriendsView = view.findViewById(R.id.noFriendsView);
            // The no-friends view's invite button opens the invite screen.
            ViewUtils.setOnClickListener(view, R.id.btn_invite, (View.OnClickListener) friendsAdapter.registrationBonusListener);
            // Trace: friendsShown starts false, so this call flips it to true and hides the
            // just-found no-friends view, and a later connect calls setFriendsShown(false) and
            // shows it again. If the service connected first, that earlier false call changed
            // nothing, and this call still hides the view.
            setFriendsShown(true);
            return view;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // ensureListView makes sure listView is set before the click listener is attached.
            ensureListView();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            long userId = ((FriendItem) parent.getItemAtPosition(position)).userId;
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", userId);
            startActivity(intent);
        }

        public final void setFriendsShown(boolean shown) {
            if (friendsShown != shown) {
                friendsShown = shown;
                // noFriendsView is null before onCreateView, and then only the flag changes.
                if (noFriendsView != null) {
                    ViewUtils.setVisible(noFriendsView, !shown);
                }
            }
        }
    }
}
