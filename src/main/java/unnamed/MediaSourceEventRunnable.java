/*
 * Runnable that carries a listener, a pair and load data. When run, it hands them to one of two
 * static methods on the listener's class, chosen by an operation code.
 */
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class MediaSourceEventRunnable implements Runnable {
  public final int operation;
  public final MediaSourceList.a listener;
  public final Pair sourceAndPeriod;
  public final MediaLoadData mediaLoadData;

  public MediaSourceEventRunnable(MediaSourceList.a listener, Pair sourceAndPeriod, MediaLoadData mediaLoadData, int operation) {
    this.operation = operation;
    this.listener = listener;
    this.sourceAndPeriod = sourceAndPeriod;
    this.mediaLoadData = mediaLoadData;
  }


  @Override
  public final void run() {
    switch (operation) {
      case 0:
        Pair sourceAndPeriodId = sourceAndPeriod;
        MediaSourceList.a.i(listener, sourceAndPeriodId, mediaLoadData);
        return;
      // Every operation other than 0 takes this path, so codes 1 and above all behave the same.
      default:
        Pair mediaPeriodIdAndEventTime = sourceAndPeriod;
        MediaSourceList.a.f(listener, mediaPeriodIdAndEventTime, mediaLoadData);
        return;
    }
  }
}
