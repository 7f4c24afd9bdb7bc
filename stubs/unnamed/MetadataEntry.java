// Stand-in for unnamed.MetadataEntry (a transport library's event metadata row, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

public class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetadataEntry && name.equals(((MetadataEntry) o).name)
                && java.util.Objects.equals(value, ((MetadataEntry) o).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + java.util.Objects.hashCode(value);
    }
}
