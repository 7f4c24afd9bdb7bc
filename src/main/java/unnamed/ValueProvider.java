/*
 * Single-method interface whose apply2 maps a ValueContext to any object.
 */
package unnamed;

public interface ValueProvider {
   Object apply2(ValueContext provider);
}
