/*
 * A list adapter of the user's friends with a nick filter. setItems copies the given friends,
 * leaving out the current user, into allItems and sorts them with the comparator. applyFilter
 * copies the ones whose nick contains filterText into items, which the list shows, then notifies
 * the list and clickListenerHost. The Filter from getFilter only sets filterText and runs
 * applyFilter again, so sorting happens on each setItems and never during filtering. Row action
 * buttons carry their FriendItem as a tag for the click listener, and a click on a row starts the
 * profile intent for that friend.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * List of the user's friends (FriendItem rows: nick and online state), sorted online first and
 * then by nick, filtered by a nick part. ListSelectionHelper feeds it from the roster.
 */
public class SendChipsFriendsAdapter extends BaseAdapter implements Filterable, AdapterView.OnItemClickListener {
    public static final int DEFAULT_SORT_ORDER = 0;
    /** Online friends first, then by nick ignoring case. */
    public static final Comparator<FriendItem> DEFAULT_COMPARATOR = new Comparator<FriendItem>() {
        // An online friend sorts before an offline one whatever the nicks; friends with the same
        // online state compare by nick.
        @Override
        public int compare(FriendItem a, FriendItem b) {
            if (a.online != b.online) {
                return a.online ? -1 : 1;
            }
            return a.nick.compareToIgnoreCase(b.nick);
        }
    };

    public final Context context;
    public final int layoutId;
    public final long currentUserId;
    /**
     * The fallback click listener for row action buttons when actionListener is null.
     */
    public final Object actionHandler;
    public final int flags;
    public ImageService imageService;
    public UserProfileInterface userProfileService;
    public FriendsService presenceService;
    public Object gameService;
    public Object actionService;
    /**
     * Told after each filter pass, once the list has been notified.
     */
    public ClickListenerHost clickListenerHost;
    public Object registrationBonusListener;
    public Object actionListener;
    public Comparator<FriendItem> comparator = DEFAULT_COMPARATOR;
    public int sortOrder = DEFAULT_SORT_ORDER;
    /** All friends given, and the ones passing the filter that the list shows. */
    public final ArrayList<FriendItem> allItems = new ArrayList<>();
    public final ArrayList<FriendItem> items = new ArrayList<>();
    /**
     * Empty lets every friend through.
     */
    public String filterText = "";

    public SendChipsFriendsAdapter(Context context, int layoutId, long currentUserId, Object actionHandler, int flags) {
        this.context = context;
        this.layoutId = layoutId;
        this.currentUserId = currentUserId;
        this.actionHandler = actionHandler;
        this.flags = flags;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * A copy is passed because setItems clears allItems before reading the list; passing allItems
     * itself would leave the list empty.
     */
    public final void setComparator(Comparator<FriendItem> comparator) {
        this.comparator = comparator;
        setItems(new ArrayList<>(allItems));
    }

    public final void setPresenceService(FriendsService service) {
        presenceService = service;
    }

    public final void setGameService(Object service) {
        gameService = service;
    }

    public final void setActionService(Object service) {
        actionService = service;
    }

    /** Replaces the friends shown; the current user never lists himself. */
    public final void setItems(List<FriendItem> friends) {
        allItems.clear();
        for (FriendItem item : friends) {
            // Friends with the current user's id are dropped, whatever else they hold.
            if (item.userId != currentUserId) {
                allItems.add(item);
            }
        }
        // Sorted once here; the filter keeps this order, so items needs no sorting of its own.
        Collections.sort(allItems, comparator);
        applyFilter();
    }

    private void applyFilter() {
        items.clear();
        // Both sides are lowered with Locale.ROOT, so matching does not depend on the device
        // locale.
        String part = filterText.toLowerCase(Locale.ROOT);
        for (FriendItem item : allItems) {
            if (part.isEmpty() || item.nick.toLowerCase(Locale.ROOT).contains(part)) {
                items.add(item);
            }
        }
        // Notifies even when the filtered list did not change.
        notifyDataSetChanged();
        if (clickListenerHost != null) {
            clickListenerHost.onItemsChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The user id is the row id, so ids stay stable when filtering shifts positions.
        return items.get(position).userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, so it must have come from the same layoutId.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        FriendItem item = items.get(position);
        ViewUtils.setText(view, R.id.nick, item.nick);
        TextView status = (TextView) view.findViewById(R.id.status);
        // The status text is optional in the layout; without it only the nick is shown.
        if (status != null) {
            status.setText(item.online ? R.string.friend_status_in_lobby : R.string.friend_status_offline);
        }
        // The row's action button (send chips, or else chat) hands its friend to the action
        // listener (or handler).
        View action = view.findViewById(R.id.btn_send);
        // A layout with a send button uses it; otherwise the chat button, and with neither no
        // listener is set.
        if (action == null) {
            action = view.findViewById(R.id.btn_chat);
        }
        // actionListener wins over actionHandler. Whichever is chosen is only attached if it is an
        // OnClickListener, and the tag tells it which friend the button belongs to.
        Object listener = actionListener != null ? actionListener : actionHandler;
        if ((action != null) && (listener instanceof View.OnClickListener)) {
            action.setTag(item);
            action.setOnClickListener((View.OnClickListener) listener);
        }
        return view;
    }

    /** A click on a row opens that user's profile. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read through the parent, so a row that is not a FriendItem, such as a header, opens
        // nothing.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FriendItem) {
            android.content.Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", ((FriendItem) item).userId);
            context.startActivity(intent);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = constraint == null ? "" : constraint.toString().trim();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The text stored here is also used by later setItems calls, so the filter stays
                // applied to new friends.
                filterText = (String) results.values;
                applyFilter();
            }
        };
    }
}
