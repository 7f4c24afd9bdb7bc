package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * One event for a listener set: invoke tells it to one listener. It is media3's ListenerSet.Event,
 * so a served ListenerSet can send it too. ListenerEventKinds.kt makes the events that carry no
 * values, by kind.
 */
public interface ListenerEvent extends ListenerSet.Event<Object> {
    @Override
    void invoke(Object listener);

    /** A listener told when the player is released (event flag 1028). */
    interface PlayerReleasedListener {
        void onPlayerReleased();
    }
}
