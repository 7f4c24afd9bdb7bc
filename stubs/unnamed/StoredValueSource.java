// Stand-in for unnamed.StoredValueSource (DivKit's stored-value source, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class StoredValueSource {
    public Object controller;
}
