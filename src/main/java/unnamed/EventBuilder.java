package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds an event to schedule: times, transport, payload, optional code and metadata. */
public final class EventBuilder {
    public final int kind;
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Object auxiliaryValue;
    public Integer eventCode;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    /** A copy of the values set so far; later changes to this builder do not reach it. */
    public EventBuilder build() {
        EventBuilder event = new EventBuilder(kind);
        event.metadata = metadata == null ? null : new HashMap(metadata);
        event.eventMillis = eventMillis;
        event.uptimeMillis = uptimeMillis;
        event.transportName = transportName;
        event.payload = payload;
        event.auxiliaryValue = auxiliaryValue;
        event.eventCode = eventCode;
        return event;
    }
}
