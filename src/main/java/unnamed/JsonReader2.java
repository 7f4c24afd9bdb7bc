package unnamed;

import android.util.Log;

import com.google.protobuf.micro.CodedInputStreamMicro;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Small readers: the "type" of a JSON layout object, a nested operation header of a message,
 * time conversions for dialog lifetimes, and a log line finished from a builder.
 */
public final class JsonReader2 {

    private JsonReader2() {
    }

    /**
     * The "type" field of a layout object. The context and data are checked first; a null one
     * throws, naming it. A missing type throws JSONException.
     */
    public static String readType(Object context, String contextName, JSONObject data, String dataName,
            JSONObject json) throws JSONException {
        if (context == null) {
            throw new NullPointerException(contextName);
        }
        if (data == null) {
            throw new NullPointerException(dataName);
        }
        return json.getString("type");
    }

    public static String readString(Object context, String contextName, JSONObject data, String dataName,
            JSONObject json) throws JSONException {
        return readType(context, contextName, data, dataName, json);
    }

    /** Reads a length-delimited OperationInfo field of a message. */
    public static OperationInfo readOperationInfo(CodedInputStreamMicro stream) throws IOException {
        OperationInfo info = new OperationInfo();
        stream.readMessage(info);
        return info;
    }

    public static long hoursToMillis(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }

    /** Minutes in milliseconds: how long the welcome dialog may wait to be shown. */
    public static long fromInt(int minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }

    /** Appends the value to the builder and logs the line at debug level. */
    public static void appendAndLog(StringBuilder sb, String value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }
}
