package unnamed;

/** Supplies a value each time it is asked (a dependency provider of the event transport). */
public interface FactoryHandle {
    Object get();
}
