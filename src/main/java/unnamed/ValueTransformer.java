package unnamed;

/**
 * Transforms a value either on its own or together with a caller-supplied Continuation2.
 */
public interface ValueTransformer {

    /**
     * Transforms the given value.
     *
     * @param value the value to transform.
     */
    Object transform(Object value);

    /**
     * Transforms the given value together with the given continuation.
     *
     * @param value the value to transform.
     */
    Object transformWith(Continuation2 transform, Object value);
}
