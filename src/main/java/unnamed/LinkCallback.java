package unnamed;

/**
 * The deep link screen's slot for a party waiting on the outcome of a link; the screen keeps it
 * as a field and no member of it is called in this version.
 */
public interface LinkCallback {
}
