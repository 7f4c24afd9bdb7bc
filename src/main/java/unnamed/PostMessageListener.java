package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface PostMessageListener {
    /**
     * Implementations may throw JSONException, and callers must handle it.
     */
    void onPostMessage(
            WebView view,
            PostedWebMessage message,
            Uri sourceOrigin,
            boolean isMainFrame,
            WebReplyProxy replyProxy
    ) throws JSONException;
}
