// Stand-in for unnamed.ValueType, DivKit's value type enum (the bundled fragments' name; not
// served): only the constants the bundled code names. The first eight keep the stored value
// order the storage parser picks by ordinal.
package unnamed;

public enum ValueType {
    STRING, INTEGER, BOOLEAN, NUMBER, COLOR, URL, ARRAY, DICT, DATETIME
}
