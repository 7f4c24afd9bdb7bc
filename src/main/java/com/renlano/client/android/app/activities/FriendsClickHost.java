package com.renlano.client.android.app.activities;

import unnamed.ClickListenerHost;

/**
 * Keeps the no-friends view in step with the rows the friends adapter shows.
 */
public final class FriendsClickHost implements ClickListenerHost {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendsClickHost(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemsChanged() {
        fragment.setFriendsShown(!fragment.friendsAdapter.allItems.isEmpty());
    }
}
