package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.OkRequestMode;

/**
 * The Odnoklassniki (OK) client of the login screen, a stand-in: this build has no OK account, so it
 * holds no tokens and every API request fails. Beside it, helpers the app's code shares under this
 * name: message dumps for the log, parcel helpers of the binder stubs, and the instantiation hook of
 * the reflective object factory (StaticMethodInvoker).
 */
public class ApiClient {

    private static ApiClient instance;

    public Object context;
    public String clientId;
    public String applicationKey;
    public String accessToken;
    public String sessionSecretKey;

    public ApiClient() {
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** An OK API call; there is no OK account here, so it always fails. */
    public String request(String method, Map<String, String> params, Set<OkRequestMode> mode) throws IOException {
        throw new IOException("No OK account: " + method + " is not available");
    }

    /** Keeps the tokens for the next start; this stand-in keeps them in memory only. */
    public void saveTokens() {
        Log.d("ApiClient", "OK tokens kept for this process only");
    }

    /** Forgets the tokens (logout). */
    public void revokeAccess() {
        accessToken = null;
        sessionSecretKey = null;
    }

    public static void notifySuccess(OkListener listener, JSONObject data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    public static void notifyError(OkListener listener, String error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /** Creates an instance of cls; only a factory subclass can (StaticMethodInvoker). */
    public Object call(Class cls) throws IllegalAccessException, InvocationTargetException {
        throw new UnsupportedOperationException("Can't create " + cls.getName() + " without a factory");
    }

    /** Interfaces and abstract classes can't be instantiated. */
    public static void validateClass(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    /** String.format's %s only, that never fails: missing arguments leave %s, extra ones are appended. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        while (args != null && i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template.substring(start));
        if (args != null && i < args.length) {
            builder.append(" [");
            for (; i < args.length; i++) {
                builder.append(args[i]).append(i + 1 < args.length ? ", " : "]");
            }
        }
        return builder.toString();
    }

    /** Writes a binder call's result: 0 for null, else 1 and the parcelable. */
    public static void writeResult(Parcel reply, Parcelable result, int flags) {
        if (result == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            result.writeToParcel(reply, flags);
        }
    }

    /** Reads what writeResult wrote. */
    public static <T> T readParcelable(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    /** The fields of a message (or of what a parcel wraps) as text for the log. */
    public static String dump(Object message) {
        if (message == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        dump(message, builder, "");
        return builder.toString();
    }

    public static String toDebugString(Object message) {
        return dump(message);
    }

    public static String messageToString(Object message) {
        return dump(message);
    }

    /** Logs a message's fields. */
    public static void trace(Object message) {
        Log.d("ApiClient", dump(message));
    }

    private static void dump(Object value, StringBuilder builder, String indent) {
        if (value == null || value instanceof CharSequence
                || value instanceof Number || value instanceof Boolean || value instanceof Enum) {
            builder.append(value);
            return;
        }
        if (value instanceof ByteStringMicro) {
            builder.append('<').append(((ByteStringMicro) value).size()).append(" bytes>");
            return;
        }
        if (value instanceof Collection) {
            builder.append('[');
            for (Object item : (Collection<?>) value) {
                builder.append('\n').append(indent).append("  ");
                dump(item, builder, indent + "  ");
            }
            builder.append(']');
            return;
        }
        if (!(value instanceof MessageMicro)) {
            // A parcel wrapper: its message is what counts.
            Object inner = fieldValue(value, "message");
            if (inner instanceof MessageMicro) {
                dump(inner, builder, indent);
            } else {
                builder.append(value);
            }
            return;
        }
        builder.append(value.getClass().getSimpleName()).append(" {");
        for (Field field : value.getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || name.startsWith("has") || name.equals("cachedSize")) {
                continue;
            }
            Object has = fieldValue(value, "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            if (Boolean.FALSE.equals(has)) {
                continue;
            }
            builder.append('\n').append(indent).append("  ").append(name).append(": ");
            dump(fieldValue(value, name), builder, indent + "  ");
        }
        builder.append('\n').append(indent).append('}');
    }

    private static Object fieldValue(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
