// Stand-in for unnamed.DictValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class DictValue extends StoredValue {
    public final String name;
    public final org.json.JSONObject value;

    public DictValue(String name, org.json.JSONObject value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
