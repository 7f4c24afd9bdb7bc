// Stand-in for unnamed.JsonEncoderContext, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class JsonEncoderContext {
    public android.util.JsonWriter jsonWriter;

    public JsonEncoderContext(java.io.StringWriter a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4) {
    }

    public JsonEncoderContext() {
    }

    public void add(java.lang.Object a0) {
    }

    public void close() {
    }
}
