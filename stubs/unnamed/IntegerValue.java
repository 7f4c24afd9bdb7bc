// Stand-in for unnamed.IntegerValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class IntegerValue extends StoredValue {
    public final String name;
    public final long value;

    public IntegerValue(String name, long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
