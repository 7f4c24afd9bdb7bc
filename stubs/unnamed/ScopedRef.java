// Stand-in for unnamed.ScopedRef, a DivKit item with its resolver that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class ScopedRef {
    public ElementRef ref;
    public ElementScope scope;
}
