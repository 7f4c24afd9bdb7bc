package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

/**
 * Named values of a table's or tournament's parameter lists (TableSetting), and the text of
 * errors for logs.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    private static TableSetting find(String name, List settings) {
        if (settings != null) {
            for (Object o : settings) {
                TableSetting s = (TableSetting) o;
                if (name.equals(s.name) && s.value != null) {
                    return s;
                }
            }
        }
        return null;
    }

    /** A text parameter; null when absent or not a text. */
    public static String getStringParam(String name, List settings) {
        TableSetting s = find(name, settings);
        return s != null && s.value.hasStringValue ? s.value.stringValue : null;
    }

    /** An integer parameter; null when absent. */
    public static Integer getIntParam(String name, List settings) {
        return ParamUtils.findIntParam(name, settings);
    }

    /** A long parameter; 0 when absent. */
    public static long getLongParam(String name, List settings) {
        return ParamUtils.getLong(name, settings);
    }

    /** A flag parameter of the given type; false when absent. */
    public static boolean getBooleanParam(ParameterMessagesContainer.ParamType type, String name, List settings) {
        TableSetting s = find(name, settings);
        return s != null && s.value.hasBoolValue && s.value.boolValue;
    }

    /** An error's message, or its class name when it has none. */
    public static String messageOf(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getName();
    }

    /** An error cause as "Class: message". */
    public static String describe(Throwable cause) {
        return cause.getClass().getSimpleName() + ": " + messageOf(cause);
    }
}
