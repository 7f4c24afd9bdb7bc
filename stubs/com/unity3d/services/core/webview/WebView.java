// Stand-in for com.unity3d.services.core.webview.WebView, from the Unity Ads SDK (not served):
// only the members the bundled code calls; they do nothing and answer empty.
package com.unity3d.services.core.webview;

public class WebView {
    public static void a(com.unity3d.services.core.webview.WebView a0, java.lang.String a1, android.webkit.ValueCallback a2) {
    }
}
