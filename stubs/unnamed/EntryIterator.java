// Stand-in for unnamed.EntryIterator, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; it holds no entries.
package unnamed;

public class EntryIterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
