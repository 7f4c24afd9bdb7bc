package com.renlano.client.android.app.activities;

import unnamed.DialogBuilder;

/**
 * Told the number of friends the send-chips list shows: the no-friends view shows while there
 * are none.
 */
public final class FriendsListListener implements DialogBuilder.ResultListener {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;

    public FriendsListListener(SendChipsActivity.SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object count) {
        fragment.setHasFriends((Integer) count > 0);
    }
}
