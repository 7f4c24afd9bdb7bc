// Stand-in for unnamed.ContextProvider (a library context holder, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class ContextProvider {
    public Object context;
}
