package unnamed;

import java.util.List;

/** Looks up named values in the TableSetting lists of a table profile or table parameters. */
public final class ParamUtils {

    /** The setting's value as a Long, or null when the list has no value under that name. */
    public static Long findLongParam(String name, List settings) {
        if (settings != null) {
            for (Object o : settings) {
                TableSetting s = (TableSetting) o;
                if (name.equals(s.name) && s.value != null) {
                    return Long.valueOf(s.value.longValue);
                }
            }
        }
        return null;
    }

    public static Integer findIntParam(String name, List settings) {
        Long v = findLongParam(name, settings);
        return v == null ? null : Integer.valueOf(v.intValue());
    }

    /** The value, or 0 when absent. */
    public static long getLong(String name, List settings) {
        Long v = findLongParam(name, settings);
        return v == null ? 0L : v.longValue();
    }
}
