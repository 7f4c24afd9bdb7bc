/*
 * Abstract base that marks subclasses Cloneable and declares no members.
 */
package unnamed;

public abstract class CloneableObject implements Cloneable {

}
