package unnamed;

import java.util.HashMap;

/**
 * A multi-user chat room: whether we are in it and may speak, and its participants keyed by
 * lowercased nick.
 */
public final class RoomChat extends ChatSession {
    public boolean joined;
    public boolean hasVoice;
    public final HashMap<String, MucParticipant> participants = new HashMap<>();

    public RoomChat(ChatStore store, String jid, String name) {
        super(store, jid, null, name);
    }

    /** Losing the connection leaves the room; the server sees us rejoin on the next join. */
    @Override
    public final void setActive(boolean active) {
        super.setActive(active);
        if (!active && joined) {
            joined = false;
            hasVoice = false;
            participants.clear();
            notifyChanged();
        }
    }
}
