package unnamed;

import android.os.RemoteException;

/** Told once whether the quick game search found a table. */
public interface QuickGameListener {

    void onQuickGameResult(boolean found) throws RemoteException;
}
