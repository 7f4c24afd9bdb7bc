// Stand-in for io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector from BidMachine's
// bundled media3 copy (not served); only the members the bundled code calls. No player runs here.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void y(DefaultAnalyticsCollector collector) {
    }
}
