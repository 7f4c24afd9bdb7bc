// Stand-in for unnamed.ListOutlines (a Kotlin collections helper, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class ListOutlines {
    /** The n-th element from the end: 1 is the last. */
    public static Object getFromEnd(int n, java.util.List<?> list) {
        return list.get(list.size() - n);
    }
}
