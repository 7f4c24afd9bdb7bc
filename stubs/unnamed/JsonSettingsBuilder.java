// Stand-in for unnamed.JsonSettingsBuilder (kotlinx-serialization's JsonBuilder), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public String prettyPrintIndent;
    public String classDiscriminator;
    public boolean useAlternativeNames;
    public SerializerModules serializersModule;
}
