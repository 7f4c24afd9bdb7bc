// Stand-in for unnamed.MediaLoadListener (media3's MediaSourceEventListener, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public interface MediaLoadListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo info, LoadData data, java.io.IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData data);

    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData data);
}
