// Stand-in for unnamed.ElementRef, a DivKit Div holder that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface ElementRef {
    DivNode resolve();
}
