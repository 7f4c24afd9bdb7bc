// Stand-in for unnamed.TemplateCache, a library internal that only the bundled library fragments
// name (not served): only the members they call. A DivKit template cache (no templates are ever
// loaded).
package unnamed;

public class TemplateCache {
    public final int kind;
    /** Templates by id. */
    public final java.util.Map<String, Object> b = new java.util.HashMap<>();

    public TemplateCache(int kind) {
        this.kind = kind;
    }
}
