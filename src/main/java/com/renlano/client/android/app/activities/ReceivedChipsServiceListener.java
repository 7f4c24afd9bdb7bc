/*
 * Refreshes the fragment's received-gifts list when the chips service reports a change. The gifts
 * are fetched on the thread that delivers the callback, and the fragment's handler then updates
 * the adapter and the empty view.
 */
package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import java.util.List;

import unnamed.ChipsRecipientItem;
import unnamed.ChipsService;
import unnamed.ChipsTransferListener;

/**
 * Gifts changed: the received gifts are read again and shown (on the main thread).
 */
public final class ReceivedChipsServiceListener implements ChipsTransferListener {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;

    public ReceivedChipsServiceListener(SendChipsActivity.ReceiveChipsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChipsTransfersChanged() throws RemoteException {
        ChipsService service = fragment.chipsService;
        // Without a chips service the callback does nothing, and the list keeps the rows it
        // already shows.
        if (service == null) {
            return;
        }
        // The remote read runs before the post, so the posted runnable only touches views. The
        // list is final because the runnable captures it.
        final List<ChipsRecipientItem> gifts = service.getReceivedChips();
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.adapter.setItems(gifts);
                SendChipsActivity.ReceiveChipsListFragment.updateEmptyView(fragment);
            }
        });
    }
}
