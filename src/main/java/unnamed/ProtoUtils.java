package unnamed;

import com.google.protobuf.micro.MessageMicro;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Readable dumps of protobuf-micro messages for the log: each public field whose "has" flag is
 * set (or that has no flag) as "name: value", one a line.
 */
public final class ProtoUtils {

    private ProtoUtils() {
    }

    public static String toDebugString(MessageMicro message) {
        if (message == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(message.getClass().getSimpleName()).append(" {\n");
        for (Field field : message.getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || name.startsWith("has") || name.equals("cachedSize")) {
                continue;
            }
            try {
                Field flag = message.getClass().getField("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (!flag.getBoolean(message)) {
                    continue;
                }
            } catch (NoSuchFieldException e) {
                // Repeated fields have no flag and are always shown.
            } catch (IllegalAccessException e) {
                continue;
            }
            try {
                sb.append("  ").append(name).append(": ").append(field.get(message)).append('\n');
            } catch (IllegalAccessException e) {
            }
        }
        return sb.append('}').toString();
    }
}
