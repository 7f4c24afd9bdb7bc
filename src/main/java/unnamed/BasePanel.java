/*
 * Abstract BaseComponent subclass adding only a public no-argument constructor.
 */
package unnamed;

abstract public class BasePanel
    extends BaseComponent
{

    public BasePanel() { }
}
