/*
 * Adapts a player notification to the listener-set event form. It stores a media item, a reason
 * and a selector. On invoke, it casts the target to a player listener and passes the item and
 * reason to one of two static methods.
 */
package unnamed;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

public final class PlayerEventInvoker2 implements ListenerSet.Event {

    public final int eventType;
    public final MediaItem mediaItem;
    public final int reason;

    /**
     * Arguments come in the order reason, selector, item, which differs from the field order;
     * callers must follow it.
     */
    public PlayerEventInvoker2(int reason, int eventType, MediaItem mediaItem) {
        this.eventType = eventType;
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object target) {
        int eventType = this.eventType;
        Player.Listener listener = (Player.Listener) target;
        switch (eventType) {
            case 0:
                io.bidmachine.media3.exoplayer.a.j(mediaItem, reason, listener);
                break;
            // Every selector except 0 uses this branch.
            default:
                SimpleBasePlayer.I(mediaItem, reason, listener);
        }
    }
}
