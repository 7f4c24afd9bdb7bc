/*
 * A list adapter that shows each found user's nick in one row inflated from layoutId, keeping its
 * own list of the users minus the current one. setUsers replaces the rows and notifies the list,
 * which then reads them back through getCount, getItem, getItemId and getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "other users" section of the buddies screen: users found by the global search (id and
 * nick). Roster changes refresh it through friendsListener, registered on friendsService.
 */
public final class ContactsAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final long currentUserId;
    public final Object actionHandler;
    /**
     * The rows, in the order setUsers received them; every adapter query indexes into this list by
     * position.
     */
    public final ArrayList<RosterResponseEntry> items = new ArrayList<>();
    public Object friendsListener;
    public FriendsService friendsService;
    public FriendsService presenceService;
    public ImageService imageService;
    public UserProfileInterface userProfileService;

    public ContactsAdapter(Context context, int layoutId, long currentUserId, Object actionHandler) {
        this.context = context;
        this.layoutId = layoutId;
        this.currentUserId = currentUserId;
        this.actionHandler = actionHandler;
    }

    public final void setPresenceService(FriendsService service) {
        presenceService = service;
    }

    /** Shows the users found; the current user is left out. */
    public final void setUsers(List<RosterResponseEntry> users) {
        // Clearing first makes each call a full replacement: for users with ids 5 and 7 and
        // currentUserId 7, only id 5 remains, whatever was shown before; an empty list leaves no
        // rows.
        items.clear();
        for (RosterResponseEntry user : users) {
            if (user.userId != currentUserId) {
                items.add(user);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The user id serves as the row id, so the id follows the user rather than the position.
        return items.get(position).userId;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated without attaching it, which is
        // left to the list.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewUtils.setText(view, R.id.nick, items.get(position).nick);
        return view;
    }
}
