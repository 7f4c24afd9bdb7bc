// Stand-in for unnamed.ConfiguredJson (kotlinx-serialization's JsonImpl), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class ConfiguredJson extends JsonFormat {
    public ConfiguredJson(JsonSettings configuration, SerializerModules serializersModule) {
        super(configuration, serializersModule);
    }
}
