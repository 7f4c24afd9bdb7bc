// Stand-in for unnamed.UrlValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class UrlValue extends StoredValue {
    public final String name;
    public final String value;

    public UrlValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
