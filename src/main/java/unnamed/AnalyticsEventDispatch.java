/*
 * Carries one media load event (event time, load info and media data) so a ListenerSet can hand it
 * to each AnalyticsListener. The kind value picks which DefaultAnalyticsCollector callback
 * receives it.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    @Override
    public final void invoke(final Object o) {
        // Kind 0 goes to s0, kind 1 to N, and any other value to m0. Each receives the three
        // stored values plus the listener cast to AnalyticsListener, so the listener set must only
        // hold AnalyticsListener instances.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.s0(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener)o);
                break;
            case 1:
                DefaultAnalyticsCollector.N(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener)o);
                break;
            default:
                DefaultAnalyticsCollector.m0(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener)o);
                break;
        }
    }

    public AnalyticsEventDispatch(final AnalyticsListener.EventTime eventTime, final LoadEventInfo loadInfo, final MediaLoadData mediaData, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }
}
