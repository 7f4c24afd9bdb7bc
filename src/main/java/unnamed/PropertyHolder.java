/*
 * Plain mutable holder with five public fields and no behaviour.
 */
package unnamed;

public final class PropertyHolder {
    public Object payload;

    public int type;

    public boolean enabled;

    public float scale;

    public float offset;
}
