package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

public interface IUserCareerService extends IInterface {

	public long getUserId() throws RemoteException;

	public void requestUserCareer(IUserCareerResponse response) throws RemoteException;

    /**
     * Unlike the other methods, this one declares no RemoteException.
     */
    public int getCareerLevel();

    // Career tournament seasons and leagues; each answers null when the server gave no answer.

    /** The best players of a career tournament's current or previous season (SeasonTopData). */
    public ICareerTournamentUserSeasonTopResponse getSeasonTop(int chipsType, String tournamentName, int count, boolean prevSeason) throws RemoteException;

    /** The user's league of this week or the previous one (LeagueInfoData). */
    public IUserLeagueResponse getUserLeague(int gameKindId, boolean prevWeek) throws RemoteException;

    /** Takes the award of a finished season competition (SeasonAwardPickupData). */
    public ICareerTournamentUserSeasonAwardPickupResponse pickupSeasonAward(String competitionId) throws RemoteException;

    /** Takes the award of a finished league week (LeagueAwardPickupData). */
    public IUserLeagueAwardPickupResponse pickupLeagueAward(int gameKindId, int week) throws RemoteException;

    /** Hands the data of each career tournament to the listener, off the caller's thread. */
    public void requestCareerTournaments(CareerTournamentDataListener listener) throws RemoteException;
}
