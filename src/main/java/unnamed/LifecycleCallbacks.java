package unnamed;

/**
 * Interface defining lifecycle callback methods.
 */
public interface LifecycleCallbacks {

  /**
   * This interface does not enforce any call order among start, stop and destroy.
   */
  void start();

  void stop();

  void destroy();

}
