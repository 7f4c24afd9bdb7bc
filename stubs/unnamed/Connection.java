// Stand-in for a bundled library's binder connection interface (a library internal, not served):
// only the bundled library fragments call it.
package unnamed;

import android.os.RemoteException;

public interface Connection {
    void requestConnection(Object callback) throws RemoteException;
}
