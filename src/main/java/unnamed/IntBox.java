/*
 * Holds one public int that callers read and write directly; toString gives its decimal text.
 */
package unnamed;

/**
 * Mutable holder for an int.
 */
public final class IntBox {
    public int value;

    public IntBox() {

    }

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
