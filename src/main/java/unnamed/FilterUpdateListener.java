package unnamed;

/**
 * Told that the tables list changed, so the shown list is to be filtered again.
 */
public interface FilterUpdateListener {
    void onFilterUpdate();
}
