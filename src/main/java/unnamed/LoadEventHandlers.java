/*
 * Supplies static no-op counterparts for each stage of a media load, from its start to an error or
 * discarded upstream data. Each body is empty, so calling one has no effect and its arguments are
 * neither read nor kept.
 */
package unnamed;

import java.io.IOException;

/**
 * Empty default implementations of the load event callbacks.
 */
public abstract class LoadEventHandlers {

  public static void onLoadStarted(
      com.yandex.mobile.ads.impl.zv0 window,
      int windowIndex,
      com.yandex.mobile.ads.impl.yv0.b mediaPeriodId,
      com.yandex.mobile.ads.impl.gr0 loadEventInfo,
      com.yandex.mobile.ads.impl.ov0 mediaLoadData) {}

  public static void onLoadCompleted(
      com.yandex.mobile.ads.impl.zv0 window,
      int windowIndex,
      com.yandex.mobile.ads.impl.yv0.b mediaPeriodId,
      com.yandex.mobile.ads.impl.gr0 loadEventInfo,
      com.yandex.mobile.ads.impl.ov0 mediaLoadData) {}

  public static void onLoadCanceled(
      com.yandex.mobile.ads.impl.zv0 window,
      int windowIndex,
      com.yandex.mobile.ads.impl.yv0.b mediaPeriodId,
      com.yandex.mobile.ads.impl.gr0 loadEventInfo,
      com.yandex.mobile.ads.impl.ov0 mediaLoadData) {}

  /**
   * The IOException and the wasCanceled flag are accepted and dropped like every other argument,
   * so an error reported here is not rethrown or logged.
   */
  public static void onLoadError(
      com.yandex.mobile.ads.impl.zv0 window,
      int windowIndex,
      com.yandex.mobile.ads.impl.yv0.b mediaPeriodId,
      com.yandex.mobile.ads.impl.gr0 loadEventInfo,
      com.yandex.mobile.ads.impl.ov0 mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  /**
   * Unlike the other four handlers, this one takes no loadEventInfo, only the window, index,
   * period id and media load data.
   */
  public static void onUpstreamDiscarded(
      com.yandex.mobile.ads.impl.zv0 window,
      int windowIndex,
      com.yandex.mobile.ads.impl.yv0.b mediaPeriodId,
      com.yandex.mobile.ads.impl.ov0 mediaLoadData) {}
}
