// Stand-in for unnamed.JsonSettings (kotlinx-serialization's JsonConfiguration), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;

    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean allowStructuredMapKeys, String prettyPrintIndent, String classDiscriminator,
            boolean useAlternativeNames) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
    }
}
