// Stand-in for io.bidmachine.util.Executable (the BidMachine ad SDK, not served): only the members
// the bundled code calls.
package io.bidmachine.util;

public interface Executable<T> {
    void execute(T value);

    /** Runs execute and tells whether it finished without throwing. */
    default boolean executeSafely(T value) {
        return unnamed.ExecutableDefaults.executeSafely(this, value);
    }
}
