// Stand-in for unnamed.NamedValueProvider (DivKit's stored-value lookup, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public interface NamedValueProvider {
    Object readStoredValue(String name);
}
