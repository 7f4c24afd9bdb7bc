// Stand-in for unnamed.SlotTable (a library slot table, renamed in the bundled library fragments):
// only the members the bundled code calls.
package unnamed;

public class SlotTable {
    public final Object[] slots = new Object[9];
}
