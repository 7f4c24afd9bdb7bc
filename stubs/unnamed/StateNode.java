// Stand-in for unnamed.StateNode (a state graph node, renamed in the bundled library fragments):
// only the members the bundled code calls.
package unnamed;

public class StateNode {
    public final Owner owner = new Owner();
    public Object state;
    public GraphObserver observer;
    private boolean visited;
    public final java.util.Map<Object, java.util.List<StateNode>> children = new java.util.LinkedHashMap<>();

    public static class Owner {
        public boolean frozen;
    }

    /** True the first time only. */
    public boolean markVisited() {
        boolean first = !visited;
        visited = true;
        return first;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public java.util.List<StateNode> childrenFor(Object state) {
        java.util.List<StateNode> list = children.get(state);
        return list != null ? list : java.util.Collections.<StateNode>emptyList();
    }

    public java.util.Collection<Object> states() {
        return children.keySet();
    }
}
