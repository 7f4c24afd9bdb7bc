/*
 * Abstract task base that carries a public timeout in milliseconds; subclasses supply runTask.
 */
package unnamed;

public abstract class AbstractTimedTask extends TaskBase {
   public long timeoutMs;

   public abstract void runTask();
}
