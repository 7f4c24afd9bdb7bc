/*
 * Forwards expand and collapse callbacks to a wrapped listener. It first swaps the item for the
 * owner's wrapped version, so the listener sees that object. Each callback returns the listener's
 * own result.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapperBase owner;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuWrapperBase owner, MenuItem.OnActionExpandListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        item = owner.wrapMenuItem(item);
        return listener.onMenuItemActionCollapse(item);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        item = owner.wrapMenuItem(item);
        return listener.onMenuItemActionExpand(item);
    }
}
