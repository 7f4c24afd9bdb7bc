// Stand-in for DivKit's stored color value (in the bundled fragments it shares the name ColorValue
// with the color template; not served): only the members the bundled code calls. A named ARGB
// color.
package unnamed;

public class ColorStoredValue extends StoredValue {
    public final String name;
    public final int value;

    public ColorStoredValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object extractValue() {
        return value;
    }
}
