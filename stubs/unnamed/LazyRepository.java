// Stand-in for unnamed.LazyRepository (DivKit's lazily made repository, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class LazyRepository {
    private Object value;

    public Object getValue() {
        return value;
    }
}
