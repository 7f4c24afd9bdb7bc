// Stand-in for unnamed.DatabaseBase, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class DatabaseBase {
    public Object helper;

    public Object lock;

    public boolean multiInstance;
}
