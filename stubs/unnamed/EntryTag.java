// Stand-in for unnamed.EntryTag, a DivKit tag that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class EntryTag {
    public String id;
}
