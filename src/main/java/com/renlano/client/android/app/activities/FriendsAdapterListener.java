package com.renlano.client.android.app.activities;

import android.view.View;

import unnamed.FriendItem;

/**
 * Send button of a send-chips row: opens the send dialog for that friend, as a click on the row
 * does.
 */
public final class FriendsAdapterListener implements View.OnClickListener {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;

    public FriendsAdapterListener(SendChipsActivity.SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendItem item = (FriendItem) view.getTag();
        int position = fragment.friendsAdapter.items.indexOf(item);
        if (position >= 0) {
            fragment.onItemClick(fragment.listView, view, position, item.userId);
        }
    }
}
