// Stand-in for unnamed.zn7, androidx webkit's WebViewFeatureInternal that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class zn7 {
    /** WEB_MESSAGE_ARRAY_BUFFER. */
    public static final Feature d = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    public static final class Feature {
        public final String name;

        Feature(String name) { this.name = name; }

        /** Whether the WebView supports it. */
        public boolean b() { return androidx.webkit.WebViewFeature.isFeatureSupported(name); }
    }
}
