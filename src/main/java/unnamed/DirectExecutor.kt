package unnamed

import java.util.concurrent.Executor

/** Implementation of {@link java.util.concurrent.Executor} that directly executes. */
public enum class DirectExecutor : Executor {
  /** Singleton instance. */
  INSTANCE;

  /**
   * Runs the command on the calling thread before returning; its exceptions reach the caller.
   */
  override fun execute(command: Runnable) {
    command.run()
  }

  override fun toString(): String = "DirectExecutor"
}
