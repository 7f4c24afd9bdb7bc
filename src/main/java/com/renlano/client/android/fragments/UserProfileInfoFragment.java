/*
 * Shows one user's profile: nick, avatar, chip balance, statistics, awards, medals and a friends
 * button. The user comes from the "userId" argument, and the current user is the default. onCreate
 * sets up the roster helper, the action owner and the award adapters, and creates a ProfileEditor
 * only for the user's own profile. onCreateView binds the views. onAppServiceConnected gives out
 * the image service, registers roster updates and starts the profile loader, and
 * onAppServiceDisconnected undoes these steps. Roster changes update the friends button. onClick
 * sends each button to an intent, a dialog or a FriendsService call.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.views.AvatarView;

import it.sephiroth.android.library.widget.HListView;

import unnamed.AppService2;
import unnamed.AskType;
import unnamed.AwardsAdapter;
import unnamed.CashRecord;
import unnamed.CashierClickListener;
import unnamed.ChipsBalanceListener;
import unnamed.ConfirmClickListener;
import unnamed.DialogOwner;
import unnamed.DialogUtils;
import unnamed.FriendsService;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LoaderHelper;
import unnamed.PlayerStatisticsRecordProto;
import unnamed.PrivacyType;
import unnamed.PrivacyValue;
import unnamed.ProfileData;
import unnamed.ProfileEditor;
import unnamed.ProfileEditorListener;
import unnamed.ProfileLoaderCallbacks;
import unnamed.RosterEntryListener;
import unnamed.RosterListenerImpl;
import unnamed.ServiceBindingTask;
import unnamed.StringUtils4;
import unnamed.SubscriptionType;
import unnamed.SwitchRunnable2;
import unnamed.TableGameService;
import unnamed.ViewUtils;

public class UserProfileInfoFragment extends AppServiceFragment implements View.OnClickListener, RosterEntryListener,
        ChipsBalanceListener, ProfileEditorListener
{
    public final static int defaultLoaderId = 0;

    public long              userId;
    /**
     * Only written, by onStateChanged, and holds the last value reported there.
     */
    public int               state;
    public FriendsService    profileService;

    public TableGameService balanceService;

    public DialogOwner       actions;

    public View              notAvailableLabel;
    public TextView          nickView;
    public TextView          userIdView;
    public TextView          cashView;

    public TextView          friendsButton;
    public View              premiumButton;

    public TextView          careerLabel;
    public View              careerProgress;
    public AvatarView        avatarView;

    public AwardsAdapter     medalsAdapter;
    public AwardsAdapter     awardsAdapter;

    /**
     * Built for userId in onCreate. The same instance is added as a roster listener on connect and
     * removed on disconnect.
     */
    public RosterListenerImpl rosterHelper;
    public ProfileData       profileData;
    /**
     * Non-null only when the profile shown is the current user's own profile; see onCreate.
     */
    public ProfileEditor     profileEditor;

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        this.appService = appService;
        try {
            ImageService is = this.appService.getImageService();
            avatarView.setImageService(is);
            awardsAdapter.imageService = is;
            medalsAdapter.imageService = is;
            profileService = this.appService.getFriendsService();
            profileService.addRosterListener(rosterHelper);
            balanceService = this.appService.getTableGameService();
            // The ServiceBindingTask is posted with 0 here and with 1 on disconnect. Both posts
            // happen only when an editor exists, so only for the user's own profile.
            if (profileEditor != null)
                postToApplication(new ServiceBindingTask(this, balanceService, 0));
        } catch (RemoteException ex) {
        }
        // This runs outside the try block, so the profile loads even if a service call above
        // threw. forceLoad starts the fetch at once, including when initLoader returns a loader
        // that already exists.
        getLoaderManager().initLoader(defaultLoaderId, null,
                                      new ProfileLoaderCallbacks(this, false, appService)).forceLoad();
    }

    @Override
    public void onAppServiceDisconnected()
    {
        avatarView.setImageService(null);
        awardsAdapter.imageService = null;
        medalsAdapter.imageService = null;
        try {
            // Removes the listener before profileService is cleared below; otherwise the listener
            // could not be taken off the service.
            if (profileService != null)
                profileService.removeRosterListener(rosterHelper);
        } catch (RemoteException ex) {
        }
        // The task is built with balanceService before that field is nulled two lines later.
        if (profileEditor != null)
            postToApplication(new ServiceBindingTask(this, balanceService, 1));
        profileService = null;
        balanceService = null;
        appService = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the argument is missing, the fragment shows the current user's own profile.
        userId = getArguments().getLong("userId", getCurrentUserId());
        rosterHelper = new RosterListenerImpl(userId, this);
        actions = new DialogOwner((BaseAppServiceActivity) getActivity());
        awardsAdapter = new AwardsAdapter(getActivity(), R.layout.career_tournament_award_row,
                                                     R.layout.career_tournament_award_disabled_row);
        medalsAdapter = new AwardsAdapter(getActivity(), R.layout.league_medal_row,
                                                     R.layout.league_medal_disabled_row);
        // Paired with removeListener in onDestroy, so the account listener lives as long as the
        // fragment.
        getBaseApplication().getAccountInfo().addListener(this);
        if (isOwnProfile())
            profileEditor = new ProfileEditor(userId, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_info_fragment, container, false);
        boolean isOwnProfile = isOwnProfile();

        nickView           = (TextView) view.findViewById(R.id.nick);
        careerLabel        = (TextView) view.findViewById(R.id.careerLabel);
        careerProgress     = view.findViewById(R.id.careerLabelProgress);
        notAvailableLabel  = view.findViewById(R.id.profileNotAvailableLabel);
        userIdView         = (TextView)view.findViewById(R.id.user_id);

        // The user id view is shown on the user's own profile, or when the current user's id is in
        // the supervisor array. For example, current user 42 and the array {7, 42} give true. Each
        // int in the array is widened to long before it is compared.
        boolean isSupervisor = isOwnProfile;
        if (!isSupervisor)
        {
            long currentUserId = getCurrentUserId();
            int[] supervisorAccountIds = getBaseApplication().
                    getResources().getIntArray(R.array.supervisor_account_ids);
            for (int supervisorAccountId: supervisorAccountIds)
            {
                if (supervisorAccountId == currentUserId)
                {
                    isSupervisor = true;
                    break;
                }
            }
        }
        ViewUtils.setVisible(userIdView, isSupervisor);
        if (isOwnProfile)
            userIdView.setOnClickListener(new CashierClickListener(this, 12));

        avatarView = (AvatarView)view.findViewById(R.id.avatar);

        View editAvatarButton = view.findViewById(R.id.btn_editAvatar);
        // The edit-avatar, friends and premium buttons may be missing from the inflated layout, so
        // each is checked for null. updateFriendButton and updatePremiumButton repeat the check.
        if (editAvatarButton != null)
            ViewUtils.setVisible(editAvatarButton, isOwnProfile);
        avatarView.setOnClickListener(this);

        cashView           = (TextView)view.findViewById(R.id.cashChips);

        friendsButton                = (TextView)view.findViewById(R.id.btn_add_to_friends);
        if (friendsButton != null)
            friendsButton.setOnClickListener(this);

        premiumButton                = view.findViewById(R.id.btn_premium);
        if (premiumButton != null)
            premiumButton.setOnClickListener(this);
        // Must run after premiumButton is assigned just above. Otherwise its null check would skip
        // the button.
        updatePremiumButton();

        final HListView awardsList = (HListView)view.findViewById(R.id.awardsList);
        awardsList.setAdapter(awardsAdapter);
        final HListView medalsList = (HListView)view.findViewById(R.id.medalsList);
        medalsList.setAdapter(medalsAdapter);

        return view;
    }

    @Override
    public void onDestroy()
    {
        getBaseApplication().getAccountInfo().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The content starts hidden and the loading text is shown, until something calls
        // setContentShown with true.
        setProgressText(getString(R.string.profile_loading_profile));
        setContentShown(false, false);
    }

    public boolean isOwnProfile()
    {
        return userId == getCurrentUserId();
    }

    public void setFieldText(int viewId, Object value)
    {
        // StringUtils4.toText turns the value into text, so callers can pass numbers or the empty
        // string used for missing stats.
        ViewUtils.setText(getView(), viewId, StringUtils4.toText(value));
    }

    public void updateFriendButton()
    {
        if (friendsButton == null)
            return;
        if (isOwnProfile())
            friendsButton.setVisibility(View.GONE);
        else
        {
            // Every flag stays false when profileData is null, except isRequestedToMe, which
            // depends only on the roster entry.
            boolean isFriend = false, isRequestedFromUser = false, isRequestedToMe = false;
            boolean canBeAddedToFriendlist = false;
            if (profileData != null)
            {
                IRosterEntry re = rosterHelper.getRosterEntry(rosterHelper.userId);
                // Each flag fetches the roster entry for rosterHelper.userId again. A null entry,
                // meaning no roster relation, makes the flag false.
                isFriend = (re != null) && (re.subscriptionType == SubscriptionType.BOTH);

                re = rosterHelper.getRosterEntry(rosterHelper.userId);
                isRequestedFromUser = (re != null) && (re.askType == AskType.SUBSCRIBE);

                IUserPrivacyProperties privacyProperties = profileData.privacyProperties;
                if (privacyProperties != null)
                {
                    PrivacyValue addToFriendsPrivacy = privacyProperties.getPrivacyValue(PrivacyType.ADD_TO_FRIENDS);
                    // Adding is allowed only when the user's privacy value for ADD_TO_FRIENDS is
                    // ACCEPT_ALL. A null privacy object leaves it false.
                    canBeAddedToFriendlist = (addToFriendsPrivacy == PrivacyValue.ACCEPT_ALL);
                }
            }
            if (!isFriend)
            {
                IRosterEntry re = rosterHelper.getRosterEntry(rosterHelper.userId);
                isRequestedToMe = (re != null) && (re.subscriptionType == SubscriptionType.TO);
            }
            // Level 1 marks a friend, or a subscription of type TO. onClick reads this level to
            // turn a tap into a removal.
            friendsButton.getBackground().setLevel((isFriend || isRequestedToMe) ? 1 : 0);
            // For example, a user with no roster entry whose privacy is ACCEPT_ALL gives level 0
            // and an enabled button, which means "add". If that user already has an ask of type
            // SUBSCRIBE, the button is disabled.
            boolean isRemoveFromFriendList = isFriend || (canBeAddedToFriendlist && !isRequestedFromUser);
            ViewUtils.setEnabled(friendsButton, isRemoveFromFriendList || isRequestedToMe);
        }
    }

    public void setCashAmount(long amount)
    {
        // A negative amount hides the chip label. Zero still shows it.
        ViewUtils.setVisible(cashView, amount >= 0);
        if (amount >= 0)
        {
            cashView.setText(getString(R.string.profile_chips_amount_label,
                                       StringUtils4.numberFormat.format(amount)));
        }
    }

    public void updateStatistics(PlayerStatisticsRecordProto stats, CashRecord cashRecord)
    {
        // A null stats or cash record blanks the matching fields instead of leaving stale values.
        setFieldText(R.id.playedGames, (stats != null) ? stats.gamesPlayed : "");
        setFieldText(R.id.gamesWon, (stats != null) ? stats.gamesWon : "");
        setFieldText(R.id.gamesLoose, (stats != null) ? stats.gamesLost : "");
        setFieldText(R.id.gamesDraws, (stats != null) ? stats.gamesDrawn : "");
        setFieldText(R.id.highestCash, (cashRecord != null) ?
                getString(R.string.profile_highest_cash_value, StringUtils4.formatAmount(getActivity(), 1, cashRecord.amount)) : "");
        setFieldText(R.id.tournamentsPlayed, (stats != null) ? stats.tournamentsPlayed : "");
        setFieldText(R.id.tournamentsWon, (stats != null) ? stats.tournamentsWon : "");
    }

    public void updatePremiumButton()
    {
        if (premiumButton != null)
        {
            boolean isOwnProfile = isOwnProfile();
            if (isOwnProfile)
                premiumButton.getBackground().setLevel(getBaseApplication().getAccountInfo().premium ? 1 : 0);
            ViewUtils.setVisible(premiumButton, isOwnProfile);
        }
    }

    @Override
    public void onValueChanged(Object key, String message)
    {
        // Passes the message and key to SwitchRunnable2 with code 20, run through
        // runOnActivityThread.
        runOnActivityThread(new SwitchRunnable2(this, message, key, 20));
    }

    @Override
    public void onRosterEntryChanged(int what, IRosterEntry rosterEntry)
    {
        // The button is updated only while canHandleRunnable returns true. Otherwise the change is
        // ignored until the next update.
        if (canHandleRunnable())
            updateFriendButton();
    }

    @Override
    public void onStateChanged(int what)
    {
        state = what;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a result intent can reload. The reload also needs
        // the "profileChanged" extra to be true.
        if ((requestCode == 0) && (resultCode == Activity.RESULT_OK) && (data != null))
        {
            boolean profileChanged = data.getBooleanExtra("profileChanged", false);
            if (profileChanged)
            {
                // Uses the same loader id as the first load, passing true instead of false to
                // ProfileLoaderCallbacks. forceLoad fetches again.
                getLoaderManager().initLoader(UserProfileInfoFragment.defaultLoaderId, null,
                                              new ProfileLoaderCallbacks(this, true, appService)).forceLoad();
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();

        // The cash frame returns early, so the chip view never reaches the friend logic below.
        if (viewId == R.id.cashFrame)
        {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
            return;
        }

        if (viewId == R.id.avatar)
        {
            // On other users' profiles, tapping the avatar does nothing.
            if (isOwnProfile())
                startActivity(IntentFactory.createIntent("ACTION_SHOW_BUY_AVATAR_SHOP"));
        }
        else if (viewId == R.id.btn_premium)
            LoaderHelper.openPremiumAccount(getActivity());
        else
        {
            View btn_add_to_friends = friendsButton;
            // A friends button at level 1 (see updateFriendButton) is treated as the remove
            // button, so one view can either add or remove a friend.
            if ((v == btn_add_to_friends) && (btn_add_to_friends.getBackground().getLevel() == 1))
                viewId = R.id.btn_remove_from_friends;

            // The displayed nick is passed to the table, chat and friend actions as the user's
            // name.
            String nick = nickView.getText().toString();
            if (viewId == R.id.btn_tables)
                actions.showTables(userId, false, nick);
            else if (viewId == R.id.btn_invite_to_table)
                actions.showTables(userId, true, nick);
            else if (viewId == R.id.avatar)
            {
                Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
                intent.putExtra("userId", userId);
                ((BaseAppServiceActivity) actions.activity).startActivity(intent);
            }
            else if (viewId == R.id.btn_chat)
                actions.openChat(userId, nick);
            else if (viewId == R.id.btn_add_to_friends)
            {
                // Uses the DialogOwner's FriendsService, not profileService. When it is null, the
                // tap does nothing.
                FriendsService friendsService = (FriendsService) actions.friendsService;
                if (friendsService != null)
                {
                    try {
                        friendsService.addToFriends(userId, nick);
                    } catch (RemoteException ex) {
                    }
                }
            }
            else if (viewId == R.id.btn_remove_from_friends)
            {
                Context context = (BaseAppServiceActivity) actions.activity;
                // Removal happens only after confirmation, in ConfirmClickListener, which gets the
                // owner and the user id.
                DialogUtils.showConfirmDialog(context, R.string.remove_from_friends_prompt_title,
                        context.getString(R.string.remove_from_friends_prompt_message, nick),
                        new ConfirmClickListener(actions, userId));
            }
        }
    }
}
