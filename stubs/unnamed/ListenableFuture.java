// Stand-in for unnamed.ListenableFuture, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ListenableFuture {
    public Object addListener(unnamed.WorkListener a0, java.util.concurrent.Executor a1) {
        return null;
    }
}
