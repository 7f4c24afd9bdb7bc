package com.renlano.client.android.app.activities;

import unnamed.ChipsRecipientItem;

/**
 * Once the take-gift dialog is gone: the list's empty view follows what is left; the clicked
 * gift, when taken, stays shown as taken.
 */
public final class ReceivedChipsDismissListener implements Runnable {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;
    public final ChipsRecipientItem item;

    public ReceivedChipsDismissListener(SendChipsActivity.ReceiveChipsListFragment fragment, ChipsRecipientItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            SendChipsActivity.ReceiveChipsListFragment.updateEmptyView(fragment);
        }
    }
}
