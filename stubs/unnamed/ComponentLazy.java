// Stand-in for unnamed.ComponentLazy, DivKit's lazy handle of its storage component (the bundled
// fragments' name; not served): gives the component when first asked.
package unnamed;

public interface ComponentLazy {
    Object get();
}
