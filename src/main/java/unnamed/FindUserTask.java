package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;

import java.util.concurrent.Callable;

/**
 * Looks a user up by id for the invite screen: the user record, then the profile and the
 * statistics in the given game. Runs off the main thread behind a progress dialog.
 */
public final class FindUserTask implements Callable<SearchResult> {
    public final FriendsInviteActivity activity;
    public AppService2 service;
    public long userId;
    public int gameId;

    public FindUserTask(FriendsInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final SearchResult call() throws Exception {
        SearchResult result = new SearchResult();
        if (service == null) {
            return result;
        }
        UserProfileInterface profiles = service.getUserProfileService();
        IFindUserByIdResponse found = profiles.findUserById(userId);
        FindUserByIdResponse response = found != null ? (FindUserByIdResponse) found.message : null;
        if ((response == null) || !ResponseUtils.isOk(response.result) || !response.hasUser) {
            Log.d("FindUserTask", "User not found: " + userId);
            return result;
        }
        result.user = response.user;
        result.profile = profiles.getUserProfile(userId, false);
        result.statistics = service.getPlayerStatisticsService().getPlayerStatistics(gameId, 0, userId, false);
        return result;
    }
}
