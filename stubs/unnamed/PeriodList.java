// Stand-in for unnamed.PeriodList, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class PeriodList {
    public Object get(int a0) {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }
}
