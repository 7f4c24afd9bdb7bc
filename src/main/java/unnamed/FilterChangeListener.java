package unnamed;

/**
 * Told when a parameter of a filter tree changes value: the parameter and its value before.
 */
public interface FilterChangeListener {
    void onFilterChanged(DateTimeHolder filter, Object previous);
}
