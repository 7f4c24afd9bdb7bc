package unnamed;

import android.content.Context;

/**
 * The buddies section of the buddies screen: the user's friends, filtered by the nick typed in
 * the header.
 */
public final class BuddiesAdapter extends SendChipsFriendsAdapter {

    public BuddiesAdapter(Context context, int layoutId, long currentUserId, BuddyActionListener actionHandler) {
        super(context, layoutId, currentUserId, actionHandler, 0);
    }
}
