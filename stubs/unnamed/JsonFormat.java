// Stand-in for unnamed.JsonFormat (kotlinx-serialization's Json), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(
            new JsonSettings(false, false, false, false, "    ", "type", true), SerializerModules.EMPTY);

    public final JsonSettings configuration;
    public final SerializerModules serializersModule;
    public final SchemaCache schemaCache = new SchemaCache();

    public JsonFormat(JsonSettings configuration, SerializerModules serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
