/*
 * Holds one shared instance of a stateless InstanceMarker implementation.
 */
package unnamed;

public final class DefaultInstance2 implements InstanceMarker {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
