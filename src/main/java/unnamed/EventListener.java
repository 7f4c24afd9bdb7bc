package unnamed;

/**
 * Receives events one at a time. NONE ignores them all.
 */
public interface EventListener {

    EventListener NONE = new EventListener() {
        @Override
        public void onEvent(Event event) {
        }
    };

    void onEvent(Event event);
}
