// Stand-in for the remote interface of the bundled library client that TaskDispatcher3's kind 3
// fragment calls (see RemoteEntriesSource); only that fragment names it.
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface ITournamentRemote {
    List<?> getEntries(long id, long firstId) throws RemoteException;
}
