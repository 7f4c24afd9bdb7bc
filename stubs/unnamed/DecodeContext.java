// Stand-in for DivKit's parsing context (not served), named by the bundled layout codecs only: only
// the member they call. What a codec reading JSON needs to know.
package unnamed;

public interface DecodeContext {
    /** Whether a template's properties may override its parent's. */
    boolean getAllowPropertyOverride();
}
