package unnamed;

/**
 * Holds a JSON array and tells JSON arrays apart from other values (DelegateWrapper kind 14).
 */
public interface JsonArrayHolder {
    Object getJsonArray();

    boolean isJsonArray(Object value);
}
