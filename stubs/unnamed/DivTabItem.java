// Stand-in for DivKit's tab item (in the bundled fragments it shares the name TabItem with the
// menu tab; not served): only the members the bundled code uses. data.action is the tab's click
// action.
package unnamed;

public class DivTabItem {
    public Data data;

    public static class Data {
        public Object action;
    }
}
