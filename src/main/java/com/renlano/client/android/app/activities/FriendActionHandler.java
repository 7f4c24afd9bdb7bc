/*
 * Opens a chat with the friend whose FriendItem is the tag of the clicked view, passing its jid
 * and nick as extras.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.view.View;

import unnamed.FriendItem;
import unnamed.IntentFactory;

/**
 * Action button of a friends row: opens the chat with that friend.
 */
public final class FriendActionHandler implements View.OnClickListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendActionHandler(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendItem item = (FriendItem) view.getTag();
        // A row with no tag, or a fragment no longer attached to an activity, ignores the click,
        // because starting the chat needs an attached fragment.
        if ((item != null) && (fragment.getActivity() != null)) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", item.entry.jid);
            intent.putExtra("contactName", item.nick);
            fragment.startActivity(intent);
        }
    }
}
