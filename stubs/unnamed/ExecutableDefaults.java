// Stand-in for unnamed.ExecutableDefaults (the default methods of the BidMachine SDK's Executable,
// renamed in the bundled library fragments): only the members the bundled code calls.
package unnamed;

public class ExecutableDefaults {
    /** Runs execute and tells whether it finished without throwing. */
    public static <T> boolean executeSafely(io.bidmachine.util.Executable<T> executable, T value) {
        try {
            executable.execute(value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
