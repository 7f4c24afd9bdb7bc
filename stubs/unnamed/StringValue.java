// Stand-in for unnamed.StringValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class StringValue extends StoredValue {
    public final String name;
    public final String value;

    public StringValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
