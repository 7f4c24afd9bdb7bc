/*
 * Adapts the platform receive-content callback to a ContentReceiver. The incoming ContentInfo is
 * wrapped and handed to the receiver, and whatever the receiver leaves unconsumed is converted
 * back for the platform.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentListenerAdapter implements OnReceiveContentListener {

   public final ContentReceiver listener;


   public ContentListenerAdapter(ContentReceiver listener) {
      this.listener = listener;
   }

   public final ContentInfo onReceiveContent(final View view, final ContentInfo info) {
      ContentInfoWrapper wrapped = new ContentInfoWrapper(new EditTextHelper(info));
      ContentInfoWrapper remaining = ((ReceiveContentHandler)this.listener).onReceiveContent(view, wrapped);
      // null means the receiver consumed everything. Getting back the very same wrapper means it
      // consumed nothing, so the original info is returned unchanged.
      if(remaining == null) {
         return null;
      }

      if(remaining == wrapped) {
         return info;
      }

      ContentInfo result = remaining.impl.toContentInfo();
      Objects.requireNonNull(result);
      return (ContentInfo)result;
   }
}
