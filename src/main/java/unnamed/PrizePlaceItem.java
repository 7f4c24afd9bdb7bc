package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

/**
 * A row of the tournament prizes list: the prize place and the names the tournament gives its
 * prize cash, additional prize cash, currency and award (any may be null).
 */
public final class PrizePlaceItem {
    public ITournamentPrizePlaceInfo prizePlace;
    public String cashName;
    public String additionalCashName;
    public String currencyCode;
    public String currencyTitle;
    public String awardName;
    public String awardExtra;
}
