/*
 * Encodes a ClientMetricsData value as four named fields, window, logSourceMetrics, globalMetrics
 * and appNamespace, each described by a FieldDescriptor tagged 1 to 4. The descriptors are built
 * once in the static initializer and shared through the INSTANCE encoder, and encode hands each
 * field's value to the DataEncoder passed as context.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements DataSource2 {
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        // Each descriptor gets its own property map, built from ClientMetrics.class and a
        // TagAnnotation carrying that field's number.
        HashMap propertiesMap = LogStringBuilder.hashMapOf(ClientMetrics.class, new TagAnnotation(1));
        windowDescriptor = new FieldDescriptor("window", LogStringBuilder.unmodifiableCopy(propertiesMap));
        HashMap propertiesMap2 = LogStringBuilder.hashMapOf(ClientMetrics.class, new TagAnnotation(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", LogStringBuilder.unmodifiableCopy(propertiesMap2));
        HashMap propertiesMap3 = LogStringBuilder.hashMapOf(ClientMetrics.class, new TagAnnotation(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", LogStringBuilder.unmodifiableCopy(propertiesMap3));
        HashMap propertiesMap4 = LogStringBuilder.hashMapOf(ClientMetrics.class, new TagAnnotation(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", LogStringBuilder.unmodifiableCopy(propertiesMap4));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes another value or context type;
        // fields are added in tag order 1 to 4.
        ClientMetricsData metrics = (ClientMetricsData) value;
        DataEncoder encoder = (DataEncoder) context;
        ClientInfo window = metrics.window;
        encoder.add(windowDescriptor, window);
        encoder.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        encoder.add(globalMetricsDescriptor, metrics.globalMetrics);
        encoder.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
