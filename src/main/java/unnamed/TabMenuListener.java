package unnamed;

/** Told of navigation and menu picks in a tab strip, and when the strip goes away. */
public interface TabMenuListener {
    void onNavigated(TabItem tab);

    boolean onMenuItemSelected(TabItem tab, android.view.MenuItem item);

    void onDetached();
}
