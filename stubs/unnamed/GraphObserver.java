// Stand-in for unnamed.GraphObserver (a state graph observer, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public interface GraphObserver {
    void onNodeStateChanged(StateNode node, Object previousState);
}
