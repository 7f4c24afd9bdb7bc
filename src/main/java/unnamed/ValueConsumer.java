package unnamed;

/**
 * Takes one value, typically a result that has just been produced.
 */
public interface ValueConsumer {

    void accept(Object value);
}
