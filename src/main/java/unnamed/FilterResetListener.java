package unnamed;

/** Clears a list's text filter, showing all its items again. */
public interface FilterResetListener {
    void clearFilter();
}
