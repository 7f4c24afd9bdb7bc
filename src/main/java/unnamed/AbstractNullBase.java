/*
 * Abstract base that always builds its AdapterHolder superclass with a null argument.
 */
package unnamed;

public abstract class AbstractNullBase extends AdapterHolder {
    protected AbstractNullBase() {
        super(null);
    }
}
