package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.AppSettings;
import unnamed.ChipsRecipientItem;
import unnamed.DialogBuilder;

/**
 * Outcome of taking a chips gift: the sender's gift shows as taken, or a toast tells it failed.
 * Chip notifications, off while the gift was taken, are on again.
 */
public final class ReceivedChipsResultListener implements DialogBuilder.ResultListener {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;
    public final ReceivedChipsDialog dialog;
    public final int senderId;
    public final AppSettings settings;

    public ReceivedChipsResultListener(SendChipsActivity.ReceiveChipsListFragment fragment, ReceivedChipsDialog dialog,
            int senderId, AppSettings settings) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.senderId = senderId;
        this.settings = settings;
    }

    @Override
    public final void onResult(Object result) {
        settings.setUpdatesEnabled(true);
        if (fragment.getActivity() == null) {
            return;
        }
        if (Boolean.TRUE.equals(result)) {
            for (ChipsRecipientItem item : fragment.adapter.items) {
                if (item.userId == senderId) {
                    item.confirmed = true;
                }
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), R.string.send_chips_error_toast, Toast.LENGTH_SHORT).show();
        }
    }
}
