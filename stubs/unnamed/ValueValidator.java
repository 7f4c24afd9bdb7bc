// Stand-in for DivKit's value validator (not served), named by the bundled fragments only: only the
// member they call. Tells whether a parsed value is acceptable.
package unnamed;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
