/*
 * Callback that receives a WebView message together with its source origin, a main-frame flag and
 * a proxy for replies; implementations may throw JSONException.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import org.json.JSONException;

public interface PostMessageListener {
    void onPostMessage(
            WebView view,
            WebMessageCompat message,
            Uri sourceOrigin,
            boolean isMainFrame,
            JavaScriptReplyProxy replyProxy
    ) throws JSONException;
}
