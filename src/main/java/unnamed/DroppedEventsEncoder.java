/*
 * Encodes a DroppedEventRecord through a DataEncoder as two fields: the dropped count as a long
 * with tag 1, and the reason as an object with tag 3. The field descriptors are built once in the
 * static block, and encode holds no state, so the shared INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements DataSource2 {

    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;

    public static final FieldDescriptor reasonDescriptor;

    static {
        // Each descriptor carries its tag as a property keyed by the FieldProperty class, kept in
        // an unmodifiable copy.
        HashMap countProperties = Maps.mapOf(FieldProperty.class, new FieldTag(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", Maps.unmodifiableCopy(countProperties));
        HashMap reasonProperties = Maps.mapOf(FieldProperty.class, new FieldTag(3));
        reasonDescriptor = new FieldDescriptor("reason", Maps.unmodifiableCopy(reasonProperties));
    }

    @Override
    public void encode(Object data, Object encoder) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        DroppedEventRecord clientMetricsEncoder = (DroppedEventRecord) data;
        DataEncoder dataEncoder = (DataEncoder) encoder;
        dataEncoder.addLong(eventsDroppedCountDescriptor, clientMetricsEncoder.eventsDroppedCount);
        dataEncoder.addObject(reasonDescriptor, clientMetricsEncoder.reason);
    }
}
