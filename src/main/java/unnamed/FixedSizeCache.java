/*
 * Passes a size to its superclass, and a shared default instance is built with 25.
 */
package unnamed;

public final class FixedSizeCache extends GeneralUtils {

    public static final FixedSizeCache DEFAULT_CACHE = new FixedSizeCache(25);

    public FixedSizeCache(int size) {
        super(size);
    }

}
