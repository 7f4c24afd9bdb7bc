// Stand-in for unnamed.PeriodCallback, a media3 MediaPeriod.Callback that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface PeriodCallback extends LoaderCallback {
    void onPrepared(MergingPeriod period);
}
