// Stand-in for unnamed.WorkerRunner, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class WorkerRunner {
    public static Object TAG;

    public Object innerFuture;

    public Object result;

    public Object workSpec;

    public Object worker;

    public void onWorkFinished() {
    }
}
