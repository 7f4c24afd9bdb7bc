/*
 * Completion callback for graph requests that passes each response to one of two static handlers,
 * chosen by a variant fixed at construction.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallback implements GraphRequest.Callback {

   public final int variant;


   public GraphCallback(int variant) {
      this.variant = variant;
   }

   public final void onCompleted(GraphResponse response) {
      switch(this.variant) {
      case 0:
         AppEventsCAPIManager.a(response);
         return;
      // Handles every variant other than 0, negative ones included.
      default:
         ViewIndexer.Companion.a(response);
      }
   }
}
