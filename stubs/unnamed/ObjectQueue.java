// Stand-in for a bundled library's queue collection (a library internal, not served): a plain FIFO
// queue, made empty by the bundled library fragments.
package unnamed;

public class ObjectQueue extends java.util.ArrayDeque<Object> {
}
