package unnamed;

import com.renlano.client.android.services.action.IBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * The three answers the career level bonuses screen needs; a part that could not be fetched
 * stays null.
 */
public final class BonusesData {
    /** The user's career level (UserLevelInfo). */
    public IUserCareerResponse careerInfo;
    /** Time and CPA bonuses by level range (RangeListResponse). */
    public IBonusesTableResponse rangeBonuses;
    /** Level-up bonuses by level range (LevelBonusesData). */
    public ICareerLevelBonusesTableResponse levelBonuses;

    @Override
    public final String toString() {
        return "BonusesData{careerInfo=" + (careerInfo != null ? careerInfo.message : null)
                + ", rangeBonuses=" + (rangeBonuses != null ? rangeBonuses.message : null)
                + ", levelBonuses=" + (levelBonuses != null ? levelBonuses.message : null) + "}";
    }
}
