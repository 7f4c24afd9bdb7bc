package unnamed;

/** Turns an event's payload into the bytes sent. */
public interface PayloadTransformer {
    Object apply(Object payload);
}
