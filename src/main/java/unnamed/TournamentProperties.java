package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/** Looks up the named properties (items) of a tournament. */
public final class TournamentProperties {
    private TournamentProperties() {
    }

    /** The first property with the name, or null when the tournament has none. */
    public static TournamentProperty find(ITournamentInfo info, String name) {
        if (info == null || info.data == null) {
            return null;
        }
        for (TournamentProperty property : ((TournamentDetails) info.data).items) {
            if (name.equals(property.name)) {
                return property;
            }
        }
        return null;
    }
}
