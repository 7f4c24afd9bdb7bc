package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Receives the contact picked in the contact picker. args are the arguments the picker was
 * opened with.
 */
public interface ContactSelectionListener {

    void onContactSelected(IRosterEntry contact, Bundle args);
}
