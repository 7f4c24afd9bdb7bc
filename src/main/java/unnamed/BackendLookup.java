package unnamed;

/** The event transport's registry of delivery backends, by name. */
public interface BackendLookup {
}
