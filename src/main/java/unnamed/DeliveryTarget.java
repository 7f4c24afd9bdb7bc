package unnamed;

/** Where events of a transport go; a route picks the backend target an event is sent to. */
public interface DeliveryTarget {
    Object withRoute(Object route);
}
