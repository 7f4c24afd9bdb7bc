/*
 * Set as the click listener on a buddies row's action button. The row's FriendItem is read from
 * the view's tag, and the fragment starts a chat intent carrying that item's jid and nick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Action button of a buddies row: opens the chat with that buddy.
 */
public final class BuddyActionListener implements View.OnClickListener {
    public final BuddiesFragment fragment;

    public BuddyActionListener(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendItem item = (FriendItem) view.getTag();
        // A button with no tag, or a fragment no longer attached to an activity, does nothing.
        if ((item != null) && (fragment.getActivity() != null)) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", item.entry.jid);
            intent.putExtra("contactName", item.nick);
            fragment.startActivity(intent);
        }
    }
}
