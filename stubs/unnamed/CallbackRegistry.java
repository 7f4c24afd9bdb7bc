// Stand-in for unnamed.CallbackRegistry, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class CallbackRegistry {
    public Object submit(Object task) {
        return null;
    }
}
