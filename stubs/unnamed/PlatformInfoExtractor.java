// Stand-in for unnamed.PlatformInfoExtractor (Firebase's library-version extractor, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

public class PlatformInfoExtractor {
    /** Which platform value is read (4 target SDK, 5 min SDK, 6 device type, other: installer). */
    public final int kind;

    public PlatformInfoExtractor(int kind) {
        this.kind = kind;
    }
}
