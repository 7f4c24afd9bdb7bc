package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.HashMap;

/**
 * One class in several roles, told apart by kind:
 * - a pair of card views of a place (first, second);
 * - 11: the app's named resource registry (TPApplication): ids by group and name, and lists of
 *   ids by group name;
 * - 12: the poker game logic of a table: its seat selector and its log, and the closing of a
 *   betting round;
 * - 18: the listener of a buddy's context menu (first the DialogOwner, second the BuddyEntry).
 */
public final class CardPair implements DialogItem.OnSelectedListener {
    public final int kind;

    public Object first;
    public Object second;

    public HashMap items;
    public HashMap groups;

    public Object cardComparator;
    public Object logger;

    public CardPair(int kind, boolean unused) {
        this.kind = kind;
    }

    public CardPair(Object first, Object second, boolean unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CardPair(View first, View second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /** Registers a resource id under group and name. */
    public final void add(int resId, String group, String name) {
        HashMap byName = (HashMap) items.get(group);
        if (byName == null) {
            byName = new HashMap();
            items.put(group, byName);
        }
        byName.put(name, Integer.valueOf(resId));
    }

    /** The id registered under group and name, 0 when there is none. */
    public final int getResourceId(String group, String name) {
        HashMap byName = items == null ? null : (HashMap) items.get(group);
        Integer id = byName == null ? null : (Integer) byName.get(name);
        return id == null ? 0 : id.intValue();
    }

    /** Ends a betting round: the street bets go into the pots and the round's raise is reset. */
    public static void closeBettingRound(GameState gs) {
        TableState table = (TableState) gs.betManager;
        table.collectBetsToPot(gs);
        table.notActedPlayers.clear();
        table.lastRaiseSize = 0L;
    }

    /** Kind 18: runs the context menu action picked for the buddy. */
    @Override
    public final void onItemSelected(DialogItem item) {
        if (kind != 18) {
            return;
        }
        DialogOwner owner = (DialogOwner) first;
        BuddyEntry buddy = (BuddyEntry) second;
        long userId = FriendItem.userIdOf(buddy.entry.jid);
        String nick = buddy.getDisplayName();
        if ("profile".equals(item.key)) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", userId);
            ((BaseAppServiceActivity) owner.activity).startActivity(intent);
        } else if ("where_is_playing".equals(item.key) || "invite_to_table".equals(item.key)) {
            owner.showTables(userId, "invite_to_table".equals(item.key), nick);
        } else if ("open_chat".equals(item.key)) {
            owner.openChat(userId, nick);
        } else if (owner.friendsService != null) {
            try {
                if ("add_to_friends".equals(item.key)) {
                    ((FriendsService) owner.friendsService).addToFriends(userId, nick);
                } else if ("remove_from_friends".equals(item.key)) {
                    ((FriendsService) owner.friendsService).removeFromFriends(userId);
                }
            } catch (RemoteException e) {
                Log.w("CardPair", "friends service failed for " + item.key, e);
            }
        }
    }
}
