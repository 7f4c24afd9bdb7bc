package unnamed;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Mutable pairing of an id with career tournament data.
 */
public final class TournamentEntry {
    public int id;
    public ICareerTournamentData data;

    public TournamentEntry(int id, ICareerTournamentData data) {
        this.id = id;
        this.data = data;
    }
}
