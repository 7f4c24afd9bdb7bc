/*
 * Reads a JSON object from the reader, pulls out nextRequestWaitMillis, and keeps it as an
 * immutable value with equality, hashing and a text form.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        long nextLong;
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts the value either as a JSON string such as "5000" or as a bare
                    // number; a non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        nextLong = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextLong = jsonReader.nextLong();
                    }
                    // Returns at the first match. Earlier fields are skipped value by value, and
                    // an object lacking the field ends in the IOException below.
                    return new LogResponse(nextLong);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LogResponse) && ((LogResponse) obj).waitMillis == this.waitMillis;
    }

    @Override
    public final int hashCode() {
        long millis = this.waitMillis;
        // Folds the high and low 32 bits together, then XORs with 1000003; for example, waitMillis
        // 1 gives 1 ^ 1000003 = 1000002.
        return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtils2.appendLongThenString(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.waitMillis, "}");
    }
}
