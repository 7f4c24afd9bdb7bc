/*
 * Repaints the send-chips friends list whenever chips transfers change. The repaint is posted to
 * the fragment's handler, so the notice may arrive on any thread.
 */
package com.renlano.client.android.app.activities;

import unnamed.ChipsTransferListener;

/**
 * Gifts changed: the send-chips friends list is shown again (on the main thread).
 */
public final class FriendsChipsServiceListener implements ChipsTransferListener {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;

    public FriendsChipsServiceListener(SendChipsActivity.SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChipsTransfersChanged() {
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.friendsAdapter.notifyDataSetChanged();
            }
        });
    }
}
