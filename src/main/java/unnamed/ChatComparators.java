package unnamed;

import java.util.Comparator;

/** Orders of the open chats in the chat screen's roster. */
public final class ChatComparators {

    /** Chats with more unread messages first; a stable sort keeps the rest in their order. */
    public static final Comparator<ChatContact> ACTIVE_ORDER = new Comparator<ChatContact>() {
        @Override
        public int compare(ChatContact a, ChatContact b) {
            return Integer.compare(b.unreadCount, a.unreadCount);
        }
    };

    private ChatComparators() {
    }
}
