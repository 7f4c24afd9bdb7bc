/*
 * Adapts one analytics callback to the listener-set event form. It stores an event time, a
 * selector and a flag. When invoked, it casts the listener and passes all three to one of four
 * static collector methods, chosen by the selector.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final boolean isSeeking;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int eventType, boolean isSeeking) {
       this.eventType = eventType;
       this.eventTime = eventTime;
       this.isSeeking = isSeeking;
   }

   public final void invoke(Object listener) {
       switch (eventType) {
           case 0:
               DefaultAnalyticsCollector.G(eventTime, isSeeking, (AnalyticsListener) listener);
               break;
           case 1:
               DefaultAnalyticsCollector.r(eventTime, isSeeking, (AnalyticsListener) listener);
               break;
           case 2:
               DefaultAnalyticsCollector.X(eventTime, isSeeking, (AnalyticsListener) listener);
               break;
           // Any selector other than 0, 1 or 2 lands here, so an unexpected value still dispatches
           // instead of being ignored.
           default:
               DefaultAnalyticsCollector.k0(eventTime, isSeeking, (AnalyticsListener) listener);
       }
   }
}
