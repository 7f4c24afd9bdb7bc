/*
 * When the send task finishes, tells the user how it went and redraws the friends rows so they
 * reflect the new state.
 */
package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.DialogBuilder;

/**
 * Outcome of sending a chips gift: a toast tells whether it went; the friends list is shown again.
 */
public final class SendChipsResultListener implements DialogBuilder.ResultListener {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;
    public final SendChipsDialog dialog;

    public SendChipsResultListener(SendChipsActivity.SendChipsFriendsListFragment fragment, SendChipsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object result) {
        // A fragment that is no longer attached has no context for the toast, so the result is
        // dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // Only Boolean.TRUE counts as sent; null, false or any other object shows the error toast.
        boolean sent = Boolean.TRUE.equals(result);
        Toast.makeText(fragment.getActivity(), sent ? R.string.send_chips_sent_toast : R.string.send_chips_error_toast,
                Toast.LENGTH_SHORT).show();
        fragment.friendsAdapter.notifyDataSetChanged();
    }
}
