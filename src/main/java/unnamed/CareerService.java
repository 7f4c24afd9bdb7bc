package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Binder interface of the action service (id 25) for screens: the gift (mega bonus), the royal
 * mega bonus and the career data they show, with the bonuses of BonusService.
 */
public interface CareerService extends BonusService {

    /** Gift info listener: gets the current gift info at once, then each change. */
    void addListener(MegaBonusListener listener) throws RemoteException;

    void removeListener(MegaBonusListener listener) throws RemoteException;

    /** Takes the gift item reached (a simple item's chips, or a spin of the wheel); the gift after it. */
    IGiftInfo takeGift() throws RemoteException;

    /** Royal mega bonus infos listener (a RoyalMegaBonusListener). */
    void addMegaBonusListener(IInterface listener) throws RemoteException;

    void removeMegaBonusListener(IInterface listener) throws RemoteException;

    IUserCareerResponse getUserCareer(long userId) throws RemoteException;

    ICareerLevelBonusesTableResponse getCareerLevelBonusesTable() throws RemoteException;

    ICareerTournamentData getCareerTournamentData(String compositeName) throws RemoteException;
}
