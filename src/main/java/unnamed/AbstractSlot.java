/*
 * Abstract holder of one value that can be read, replaced or reset.
 */
package unnamed;

public abstract class AbstractSlot {
    public abstract ValueHolder2 getValue();

    public abstract void setValue(Object value);

    public abstract void reset();
}
