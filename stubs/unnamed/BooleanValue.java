// Stand-in for unnamed.BooleanValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class BooleanValue extends StoredValue {
    public final String name;
    public final boolean value;

    public BooleanValue(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
