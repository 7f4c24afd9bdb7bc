// Stand-in for unnamed.FontMetadataSource, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls.
package unnamed;

public class FontMetadataSource extends MetadataSource {
    /** The executor the load runs on. */
    public Object executor;

    public final Object lock = new Object();
}
