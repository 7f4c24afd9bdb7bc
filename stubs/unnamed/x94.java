// Stand-in for unnamed.x94, androidx webkit's JsReplyProxyCompat that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class x94 {
}
