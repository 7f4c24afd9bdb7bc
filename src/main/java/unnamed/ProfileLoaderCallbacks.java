/*
 * Loader callbacks that gather a user's profile screen data on a background thread, then fill the
 * fragment's views. onCreateLoader reads the user id, ownership and game id from the fragment up
 * front and returns a loader whose loadInBackground fills a ProfileData step by step.
 * onLoadFinished stores that data on the fragment. When a profile came back, it also sets the
 * nick, id, avatar, cash, statistics, career level and award lists before showing the content.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Loads the profile screen's data (profile, privacy, statistics in the game, records, cups and
 * medals; fresh from the server when refresh is set) and shows it. A profile that cannot be had
 * shows the not-available label.
 */
public final class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<ProfileData> {
    public final UserProfileInfoFragment fragment;
    public final boolean refresh;
    public final AppService2 appService;

    public ProfileLoaderCallbacks(UserProfileInfoFragment fragment, boolean refresh, AppService2 appService) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.appService = appService;
    }

    @Override
    public final Loader<ProfileData> onCreateLoader(int id, Bundle args) {
        // Read on the calling thread when the loader is created, so the background work uses these
        // values even if the fragment changes later.
        final long userId = fragment.userId;
        final boolean own = fragment.isOwnProfile();
        final int gameId = fragment.getBaseApplication().getGameId();
        return new AsyncTaskLoader<ProfileData>(fragment.getActivity()) {
            @Override
            public ProfileData loadInBackground() {
                ProfileData data = new ProfileData();
                if (appService == null) {
                    // Without the service the loader returns an empty ProfileData, which
                    // onLoadFinished shows as not available.
                    return data;
                }
                try {
                    UserProfileInterface profiles = appService.getUserProfileService();
                    data.profile = profiles.getUserProfile(userId, refresh);
                    data.privacyProperties = profiles.getPrivacyProperties(userId);
                    IStatisticsService statistics = appService.getPlayerStatisticsService();
                    // refresh reaches only the profile and statistics calls; privacy properties
                    // and awards are fetched the same way either way.
                    IPlayerStatisticsRecord record = statistics.getPlayerStatistics(gameId, 0, userId, refresh);
                    if (record != null) {
                        data.statistics = (PlayerStatisticsRecordProto) record.message;
                    }
                    data.cups = statistics.getAwardUserStatistics(gameId, PlayerStatisticsService.AWARDS_CUPS, userId);
                    data.medals = statistics.getAwardUserStatistics(gameId, PlayerStatisticsService.AWARDS_MEDALS, userId);
                    // The career level is known for the user's own profile only.
                    if (own) {
                        data.record = new CashRecord();
                        data.record.level = appService.getUserCareerService().getCareerLevel();
                    }
                } catch (Exception e) {
                    // Any failure ends the remaining loads but keeps what was already filled. For
                    // example, a profile loaded before a statistics error still shows, without
                    // cups and medals.
                    Log.w("ProfileLoaderCallbacks", "Can't load the profile of user " + userId, e);
                }
                return data;
            }
        };
    }

    /** Hands a user's awards of a kind to their list: each award, and whether the user holds it. */
    private static void show(AwardsAdapter adapter, IAwardUserStatisticsResponse response) {
        // A null response leaves the adapter's current items untouched.
        if (response != null) {
            AwardUserStatisticsResponseProto awards = (AwardUserStatisticsResponseProto) response.message;
            adapter.setItems(awards.awards, awards.received);
        }
    }

    @Override
    public final void onLoadFinished(Loader<ProfileData> loader, ProfileData data) {
        if (fragment.getView() == null) {
            // The views are gone, so the result is neither stored nor shown.
            return;
        }
        fragment.profileData = data;
        boolean available = (data != null) && (data.profile != null);
        ViewUtils.setVisible(fragment.notAvailableLabel, !available);
        if (available) {
            fragment.nickView.setText(data.profile.nick);
            fragment.userIdView.setText(fragment.getString(R.string.profile_your_id, String.valueOf(fragment.userId)));
            fragment.avatarView.setUserId(fragment.userId);
            if (fragment.isOwnProfile()) {
                fragment.setCashAmount(fragment.getBaseApplication().getSessionCache().totalChips);
            } else {
                // Only the own profile shows cash from the session cache; any other profile gets
                // -1.
                fragment.setCashAmount(-1L);
            }
            fragment.updateStatistics(data.statistics, data.record);
            if (data.record != null) {
                ViewUtils.setIntText(fragment.getView(), R.id.careerLabel, data.record.level);
            }
            show(fragment.awardsAdapter, data.cups);
            show(fragment.medalsAdapter, data.medals);
            fragment.updateFriendButton();
        }
        // Runs whether or not a profile came back, so the not-available label also becomes visible
        // with the content.
        fragment.setContentShown(true, fragment.isResumed());
    }

    /**
     * Nothing is cleared here; fragment.profileData keeps the last loaded data.
     */
    @Override
    public final void onLoaderReset(Loader<ProfileData> loader) {
    }
}
