// Stand-in for unnamed.BidMachineLoader (a BidMachine ad SDK internal, renamed in the bundled
// fragments; no fill): only the members the bundled code calls.
package unnamed;

public class BidMachineLoader {
    public static class Callback {
        public static Object reportError(Callback callback, io.bidmachine.utils.BMError error) {
            return null;
        }
    }
}
