// Stand-in for unnamed.StoredValueTypeParser (DivKit's stored-value type names, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

public class StoredValueTypeParser {
    /** The type named, or null for an unknown name. */
    public static String fromString(String name) {
        switch (name) {
            case "string": case "integer": case "number": case "boolean": case "color": case "url":
                return name;
            default:
                return null;
        }
    }
}
