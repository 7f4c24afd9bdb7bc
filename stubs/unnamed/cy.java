// Stand-in for unnamed.cy, appcompat's delayed submenu hover action that only the bundled library fragments name (not served): only
// the members they call. Closes the next shown menu and opens the hovered item.
package unnamed;

public final class cy implements Runnable {
    private final Object owner;
    private final h90 next;
    private final bv4 item;
    private final tu4 menu;
    private final int kind;

    public cy(Object owner, h90 next, bv4 item, tu4 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) next.b.c(false);
        if (item.isEnabled() && item.hasSubMenu()) menu.performItemAction(item, 4);
    }
}
