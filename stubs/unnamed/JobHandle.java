// Stand-in for unnamed.JobHandle, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class JobHandle {
    public Object cancel(Object a0) {
        return null;
    }
}
