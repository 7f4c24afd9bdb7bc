// Stand-in for unnamed.DoubleValue, one of DivKit's stored value kinds (the bundled fragments' name; not
// served): only the members the bundled code calls. A named value of one type.
package unnamed;

public class DoubleValue extends StoredValue {
    public final String name;
    public final double value;

    public DoubleValue(String name, double value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
