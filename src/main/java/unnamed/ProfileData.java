package unnamed;

import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * What the profile screen loads for a user: the profile (null when not available), the privacy
 * properties, the statistics in the game, the records, and the cups and medals (null when not had).
 */
public final class ProfileData {
    public IUserProfile profile;
    public IUserPrivacyProperties privacyProperties;
    public PlayerStatisticsRecordProto statistics;
    public CashRecord record;
    public IAwardUserStatisticsResponse cups;
    public IAwardUserStatisticsResponse medals;
}
