package unnamed;

/**
 * Host of a list adapter, told when the adapter's items change so it can refresh what depends
 * on them (titles, counters, enabled buttons). Tab strips tell the same host of tab clicks
 * (DelegateWrapper over a TabTitlesLayoutView); a host hears only what it overrides.
 */
public interface ClickListenerHost {

    default void onItemsChanged() {
    }

    default void onTabSelected(TabHolder tab) {
    }

    default void onTabReselected(TabHolder tab) {
    }
}
