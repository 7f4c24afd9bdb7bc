package unnamed;

/**
 * Host of a list adapter, told when the adapter's items change so it can refresh what depends
 * on them (titles, counters, enabled buttons).
 */
public interface ClickListenerHost {

    void onItemsChanged();
}
