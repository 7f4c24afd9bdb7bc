/*
 * Runs a SafeRunnable so that no throwable escapes. A failure in onRun goes to the runnable's own
 * onThrows, and anything onThrows throws is dropped as well.
 */
package unnamed

import io.bidmachine.util.SafeRunnable

abstract class SafeRunnableKt {

    companion object {
        // Default failure handler: does nothing.
        @JvmStatic
        fun onThrows(runnable: SafeRunnable?, throwable: Throwable) {
        }

        @JvmStatic
        fun run(runnable: SafeRunnable) {
            runCatching {
                runnable.onRun()
            }.onFailure { throwable ->
                runCatching {
                    runnable.onThrows(throwable)
                }
            }
        }
    }
}
