// Stand-in for unnamed.StoredValue (DivKit's stored value, renamed in the bundled fragments): only
// the members the bundled code calls.
package unnamed;

public abstract class StoredValue {
    public abstract Object extractValue();
}
