package unnamed;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * What the search by user id found: the user (id and nick), the profile and, when available,
 * the user's statistics in the game. A missing user or profile means not found.
 */
public final class SearchResult {
    public RosterResponseEntry user;
    public IUserProfile profile;
    public IPlayerStatisticsRecord statistics;
}
