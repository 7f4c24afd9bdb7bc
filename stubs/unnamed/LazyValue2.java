// Stand-in for unnamed.LazyValue2 , a library internal that only the bundled library fragments name
// (not served): only the members they call. A value computed once.
package unnamed;

public class LazyValue2 {
    public Object value;
}
