/*
 * Behaves by an integer kind fixed at construction: construct and get choose what to build from
 * it, while the other members ignore it. It fills several callback interfaces with no-op or fixed
 * results, and its companion holds static helpers for HTTP responses and headers, cipher suite
 * names, load retry timing, scrollable Div views and subtitle MIME types. forJavaName and
 * cacheNewType share the JavaType.javaTypes cache.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.view.View
import androidx.media3.common.Format
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.Executors
import kotlin.math.min

open class ObjectFactory(val kind: Int) : PageRequester, unnamed.h, TrackIdGenerator, ProviderLike,
    ExtendedListener {
    /**
     * Kinds 13 and 21 match no case in construct or get, so they build an ArrayList and an
     * ObjectHolder.
     */
    constructor(block: ConfigBlock) : this(13)

    constructor(config: FactoryConfig) : this(21)

    /**
     * Kind 6 gives a TreeMap, 7 an ObjectQueue, 8 a LinkedHashSet, and any other kind an
     * ArrayList.
     */
    override fun construct(): Any {
        when(kind) {
            6 -> {
                return TreeMap<Any?, Any?>()
            }
            7 -> {
                return ObjectQueue()
            }
            8 -> {
                return LinkedHashSet<Any?>()
            }
            else -> {
                return ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 26 starts a new single-thread executor on every call; every other kind gets an
     * ObjectHolder.
     */
    override fun get(): Any {
        when(kind) {
            26 -> {
                return ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
            }
            else -> {
                return ObjectHolder()
            }
        }
    }

    override fun onSeekMap(s: SeekMap2) {}

    /**
     * Returns a fresh DummyTrackOutput whatever the id and type.
     */
    override fun track(i: Int, i1: Int): TrackOutput {
        return DummyTrackOutput()
    }

    override fun endTracks() {}

    /**
     * Maps 7 to 6 and every other code to 3.
     */
    fun mapCode(i: Int): Int {
        if(i == 7) {
            return 6
        }
        return 3
    }

    /**
     * Tries the exact name first, then the name with its TLS_/SSL_ prefix swapped, and only then
     * makes a new type; the result is cached under the requested name. For example, asking for
     * "TLS_X" when only "SSL_X" is cached stores that same object under "TLS_X".
     */
    @Synchronized fun forJavaName(javaName: String): JavaType {
        val javaTypes = JavaType.javaTypes
        var result = javaTypes.get(javaName)
        if(result == null) {
            result = javaTypes.get(normalizeCipherSuite(javaName)) ?: JavaType(javaName)
            javaTypes.put(javaName, result)
        }
        return result
    }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, s: String): Array<Signature>? {
        // Throws NameNotFoundException when no package has this name.
        return manager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures
    }

    companion object {
        @JvmStatic
        fun cacheNewType(factory: ObjectFactory, s: String?): JavaType {
            val javaType = JavaType(s)
            JavaType.javaTypes.put(s, javaType)
            return javaType
        }

        /** Returns the response without its body, or the response itself if it has none. */
        @JvmStatic
        fun withoutBody(response: Response?): Response? {
            // A null response passes through as null.
            var r = response
            val body = r?.body
            if(body != null) {
                val builder =r!!.newBuilder()
                builder.body = null
                r = builder.build()
            }
            return r
        }

        @JvmStatic
        fun getRetryDelay(errorInfo: LoadErrorInfo): Long {
            // Parse, missing file, unrecognized format and read errors get the same fixed sentinel
            // as code 2008 below.
            val exception = errorInfo.exception

            if(exception is ParserException ||
                exception is FileNotFoundException ||
                exception is UnrecognizedInputFormatException ||
                exception is ReadException
            ) return -9223372036854775807L

            var exception2: Throwable? = exception
            // Walks the cause chain; any ErrorCodeException with code 2008 returns the sentinel,
            // and reaching the end gives a delay of (errorCount−1)×1000 ms capped at 5000, e.g.
            // errorCount 3 gives 2000.
            do {
                if(exception2 == null) return min((errorInfo.errorCount-1)*1000, 5000).toLong()

                if(exception2 is ErrorCodeException && exception2.errorCode == 2008) return -9223372036854775807L

                exception2 = exception2.cause
            } while(true)
        }

        @JvmStatic
        fun createRetryInfo(policy: LoadPolicy, errorInfo: LoadErrorInfo): RetryInfo? {
            var exception = errorInfo.exception

            if(exception is HttpStatusException) {
                when ((exception as HttpStatusException).responseCode) {
                    // Retries only when more than one attempt remains, e.g. maxRetries 5 with
                    // currentRetries 3 qualifies, but with 4 it does not.
                    404, 410, 416, 500, 503, 403 -> if (policy.maxRetries - policy.currentRetries > 1) {
                        return RetryInfo(2, 60000L)
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun findScrollable(id: String, view: ViewFacade, resolver: VariableScope, direction: ScrollDirection): MultiTypeHolder2? {
            // Finds the view by tag; a missing tag or an unsupported view type gives null.
            val scrollView = (view as Div2View).findViewWithTag<View>(id) ?: return null

            var bundleUtils: DivScroller? = null
            if (scrollView is DivRecyclerView) {
                // Orientation is evaluated with the given resolver; horizontal passes 1 and
                // vertical passes 0.
                bundleUtils = when ((scrollView.k.d as RecyclerDivData?)!!.orientation[resolver]) {
                    RecyclerDivData.Orientation.HORIZONTAL -> {
                        RecyclerScroller(scrollView, direction, 1)
                    }
                    RecyclerDivData.Orientation.VERTICAL -> {
                        RecyclerScroller(scrollView, direction, 0)
                    }
                }
            } else if (scrollView is DivPagerView) {
                bundleUtils = PagerScroller(scrollView)
            } else if (scrollView is DivTabsLayout) {
                bundleUtils = PagerScroller(scrollView)
            }
            return if (bundleUtils != null) MultiTypeHolder2(bundleUtils, 0) else null
        }

        @JvmStatic
        fun isNotHopByHopHeader(s: String?): Boolean {
            // Compared without case; a null name matches nothing and so returns true.
            return (!s.equals("Connection", ignoreCase=true) && !s.equals("Keep-Alive", ignoreCase=true)
            && !s.equals("Proxy-Authenticate", ignoreCase=true) && !s.equals("Proxy-Authorization", ignoreCase=true)
            && !s.equals("TE", ignoreCase=true) && !s.equals("Trailers", ignoreCase=true)
            && !s.equals("Transfer-Encoding", ignoreCase=true) && !s.equals("Upgrade", ignoreCase=true))
        }

        /** Swaps the `TLS_` and `SSL_` prefixes of a cipher suite name; other names are returned as they are. */
        @JvmStatic
        fun normalizeCipherSuite(s: String): String {
            return if(s.startsWith("TLS_")) "SSL_" + s.substring(4)
                else if(s.startsWith("SSL_")) "TLS_" + s.substring(4)
                else s
        }

        @JvmStatic
        fun isTextSubtitleFormat(format: Format): Boolean {
            // Exact-case match against eight MIME types; a null MIME type gives false.
            return format.sampleMimeType == "text/x-ssa" || format.sampleMimeType == "text/vtt" || format.sampleMimeType == "application/x-mp4-vtt" || format.sampleMimeType == "application/x-subrip" || format.sampleMimeType == "application/x-quicktime-tx3g" || format.sampleMimeType == "application/pgs" || format.sampleMimeType == "application/dvbsubs" || format.sampleMimeType == "application/ttml+xml"
        }
    }
}
