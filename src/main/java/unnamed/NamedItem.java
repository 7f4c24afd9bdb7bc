/*
 * Single-method contract for objects that expose a name as a String.
 */
package unnamed;

public interface NamedItem {
    String getName();
}
