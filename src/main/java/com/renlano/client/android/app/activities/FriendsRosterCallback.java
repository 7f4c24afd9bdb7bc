package com.renlano.client.android.app.activities;

import unnamed.DialogBuilder;

/**
 * Told the number of friends the list shows: the no-friends view shows while there are none.
 */
public final class FriendsRosterCallback implements DialogBuilder.ResultListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendsRosterCallback(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object count) {
        fragment.setFriendsShown((Integer) count > 0);
    }
}
