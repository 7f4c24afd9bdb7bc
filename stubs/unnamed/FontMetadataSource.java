// Stand-in for unnamed.FontMetadataSource, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class FontMetadataSource {
    public Object executor;

    public Object lock;
}
