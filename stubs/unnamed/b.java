// Stand-in for androidx.media3.common.b (an obfuscated media3 Format), which the served media3
// lacks and only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class b {
}
