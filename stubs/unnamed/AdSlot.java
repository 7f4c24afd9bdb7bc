// Stand-in for unnamed.AdSlot, an ad SDK slot that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class AdSlot {
    public Object key;
}
