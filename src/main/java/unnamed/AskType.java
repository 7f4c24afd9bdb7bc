package unnamed;

/** A roster contact's pending request: we asked to subscribe to them, or to stop. */
public enum AskType {
    SUBSCRIBE,
    UNSUBSCRIBE
}
