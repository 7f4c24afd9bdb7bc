package unnamed;

/** An event a transport is asked to send: its route, payload and optional event code. */
public final class OutgoingEvent {
    /** An event code. */
    public static final class Code {
        public final int value;

        public Code(int value) {
            this.value = value;
        }
    }

    public final Object route;
    public final Object payload;
    /** Null when the event carries no code. */
    public final Code code;

    public OutgoingEvent(Object route, Object payload, Code code) {
        this.route = route;
        this.payload = payload;
        this.code = code;
    }
}
