package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

/**
 * OK of the tables overflow question: the waiting table replaces the active table picked in the
 * radio group (button ids are the slot indexes). The answer goes to the game service off the
 * main thread.
 */
public final class OkListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public OkListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        answer(fragment, fragment.replaceRadioGroup.getCheckedRadioButtonId());
    }

    /** Sends the answer (a slot index, or -1 to drop the waiting table) to the service. */
    public static void answer(GameActivitiesOverflowActivity.PendingDialogFragment fragment, final int slot) {
        final unnamed.TableGameService service = fragment.tableService;
        if (service == null) {
            Log.w("TablesOverflow", "game service not bound, answer " + slot + " lost");
            return;
        }
        fragment.getBaseApplication().postToExecutor(new Runnable() {
            @Override
            public void run() {
                try {
                    service.leaveTable(slot);
                } catch (RemoteException e) {
                    Log.w("TablesOverflow", "can't send the answer " + slot, e);
                }
            }
        });
    }
}
