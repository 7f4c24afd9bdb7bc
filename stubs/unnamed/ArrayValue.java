// Stand-in for unnamed.ArrayValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class ArrayValue extends StoredValue {
    public final String name;
    public final org.json.JSONArray value;

    public ArrayValue(String name, org.json.JSONArray value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
