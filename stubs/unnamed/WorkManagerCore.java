// Stand-in for unnamed.WorkManagerCore, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class WorkManagerCore {
    public Processor processor;

    /** Starts work by id; answers whether it started. */
    public static class Processor {
        public boolean startWork(String workSpecId, WorkRuntimeExtras extras) {
            return false;
        }
    }
}
