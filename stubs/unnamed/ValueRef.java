// Stand-in for unnamed.ValueRef, a library internal that only the bundled library fragments name
// (not served): only the members they call. A mutable reference.
package unnamed;

public class ValueRef {
    public Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
