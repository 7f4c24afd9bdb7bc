/*
 * Holds one shared IndexedBase subclass instance, built with the argument 1, in DEFAULT.
 */
package unnamed;

public final class DefaultInstance extends IndexedBase {
    public static final DefaultInstance DEFAULT= new DefaultInstance(1);

    public DefaultInstance(int i) {
        super(i);
    }
}
