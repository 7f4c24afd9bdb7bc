package unnamed;

/**
 * Marks an object that performs one action when invoked.
 */
public interface Action {
}
