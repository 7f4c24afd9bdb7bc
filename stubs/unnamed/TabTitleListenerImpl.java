// Stand-in for unnamed.TabTitleListenerImpl, DivKit's tab title listener (the bundled fragments'
// name; not served): only the members the bundled code uses: the tabs layout it belongs to.
package unnamed;

public class TabTitleListenerImpl {
    public Object owner;
}
