package unnamed;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * What the profile screen loads for a user: the profile (null when not available), the privacy
 * properties, the statistics in the game and the records.
 */
public final class ProfileData {
    public IUserProfile profile;
    public IUserPrivacyProperties privacyProperties;
    public PlayerStatisticsRecordProto statistics;
    public CashRecord record;
}
