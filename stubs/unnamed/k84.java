// Stand-in for unnamed.k84, the chosen-action handler of a buddy's context menu that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class k84 {
    public final Object menu;
    public final n83 buddy;
    /** Action names offered, in order. */
    public final String[] actions;
    public final int kind;

    public k84(Object menu, n83 buddy, String[] actions, int kind) {
        this.menu = menu;
        this.buddy = buddy;
        this.actions = actions;
        this.kind = kind;
    }
}
