// Stand-in for unnamed.un7, androidx webkit's WebMessageListener that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public interface un7 {
    void onPostMessage(android.webkit.WebView view, in7 message, android.net.Uri sourceOrigin, boolean isMainFrame, x94 replyProxy);
}
