// Stand-in for unnamed.PeriodQueue, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class PeriodQueue {
    public static Object copyOf(unnamed.PeriodList a0) {
        return null;
    }
}
