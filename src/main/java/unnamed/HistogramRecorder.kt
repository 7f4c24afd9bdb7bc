/*
 * Logs a histogram under its plain name and, when a pipeline profile id is given, also under a
 * name joined from that id and the histogram name with '.', each only if the filter's
 * shouldRecordAll() is true.
 */
package unnamed

public class HistogramRecorder {

    public fun logHistogram(
        histogramName: String,
        value: Long,
        pipelineProfileId: String? = null,
        inputSource: String?,
        filter: HistogramFilter = HistogramFilterDefaults.DEFAULT_FILTER
    ) {
        if (filter.shouldRecordAll()) {
          recordHistogram(histogramName)
        }

        if (pipelineProfileId != null) {
          val profileMetricName = BoundsMessages.join('.', pipelineProfileId, histogramName)
          if (filter.shouldRecordAll()) {
            recordHistogram(profileMetricName)
          }
        }
    }

    private fun recordHistogram(histogramName: String) {
    }
}
