// Stand-in for unnamed.IntCounter, a library internal that only the bundled library fragments name
// (not served): only the members they call. A mutable int.
package unnamed;

public class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
