package unnamed;

import android.os.RemoteException;

/**
 * Told by the chips service when the chips the user sent to friends, or received from them,
 * changed; the listener reads the new state back.
 */
public interface ChipsTransferListener {

    void onChipsTransfersChanged() throws RemoteException;
}
