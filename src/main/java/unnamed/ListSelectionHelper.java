package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Feeds a friends adapter from roster events: keeps the entries it was told of (keyed by
 * lowercased jid), picks the mutual friends (and, with onlyOnline, the online ones) and shows
 * them on the main thread. The callback then gets the number shown, as a
 * DialogBuilder.ResultListener result or, being a Runnable, a plain run.
 */
public final class ListSelectionHelper implements RosterListener {
    public final SendChipsFriendsAdapter adapter;
    public final Object callback;
    public final boolean onlyFriends;
    public final boolean onlyOnline;
    public final LinkedHashMap<String, IRosterEntry> entries = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ListSelectionHelper(SendChipsFriendsAdapter adapter, Object callback, boolean onlyFriends, boolean onlyOnline) {
        this.adapter = adapter;
        this.callback = callback;
        this.onlyFriends = onlyFriends;
        this.onlyOnline = onlyOnline;
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        put(entry);
    }

    @Override
    public final void onRosterEntryChanged(IRosterEntry entry) {
        put(entry);
    }

    @Override
    public final void onRosterEntryRemoved(String jid) {
        synchronized (entries) {
            entries.remove(ChatStore.toKey(jid));
        }
        refresh();
    }

    /** The entry holds the presence object itself, so a refresh shows the new state. */
    @Override
    public final void onPresenceChanged(IPresence presence, int changedFields) {
        refresh();
    }

    private void put(IRosterEntry entry) {
        if ((entry == null) || (entry.jid == null)) {
            return;
        }
        synchronized (entries) {
            entries.put(ChatStore.toKey(entry.jid), entry);
        }
        refresh();
    }

    public final void refresh() {
        final ArrayList<FriendItem> friends = new ArrayList<>();
        synchronized (entries) {
            for (IRosterEntry entry : entries.values()) {
                if (entry.isFake) {
                    continue;
                }
                if (onlyFriends && (entry.subscriptionType != SubscriptionType.BOTH)) {
                    continue;
                }
                FriendItem item = new FriendItem(entry);
                if (onlyOnline && !item.online) {
                    continue;
                }
                friends.add(item);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(friends);
                if (callback instanceof DialogBuilder.ResultListener) {
                    ((DialogBuilder.ResultListener) callback).onResult(adapter.getCount());
                } else if (callback instanceof Runnable) {
                    ((Runnable) callback).run();
                }
            }
        });
    }
}
