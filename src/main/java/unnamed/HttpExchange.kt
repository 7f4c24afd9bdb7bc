/*
 * Serves three roles, chosen by the constructor. It drives one HTTP exchange through a codec:
 * creating request bodies, reading headers, opening response bodies and reporting completion to
 * the call. It keeps a binding observer for a Div2View root in step with error collectors. It also
 * acts as a MediaClock that reads a DefaultMediaClock or a delegate clock. The fields are untyped
 * and shared across roles, and each method casts them to what the matching constructor stored. IO
 * failures on the HTTP path go through trackFailure, which updates connection counters under the
 * connection's lock before the exception is rethrown.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import java.io.IOException
import java.net.ProtocolException

class HttpExchange : MediaClock {
  val finder: Any
  var codec: Any? = null
  var requestFinished: Boolean = false
  val call: Any
  var observing: Boolean = false
  var delegate: Any? = null

  /**
   * HTTP role: delegate holds the codec's connection, and call and finder keep the call and
   * exchange finder that later methods cast back.
   */
  constructor(call: RealCall, finder: ExchangeFinder, codec: ExchangeCodec) {
    val eventListener = EventListener.NONE
    this.call = call
    this.finder = finder
    this.codec = codec
    this.delegate = codec.connection
  }

  /**
   * Observer role: observing is on if either flag is set, extended is kept in requestFinished for
   * each BindingObserver, and registration happens at once through updateObserver.
   */
  constructor(errorCollectors: TaggedWrapper, divView: Div2View, enabled: Boolean, extended: Boolean, bindingProvider: CardPair) {
    this.requestFinished = extended
    this.call = bindingProvider
    this.observing = enabled || extended
    finder = ErrorCollectorHolder(errorCollectors, divView, enabled)
    updateObserver()
  }

  /**
   * Clock role: requestFinished set to true makes getPositionUs read the standalone clock, and
   * delegate stays null so playback parameters go only to it.
   */
  constructor(finder: Finder, clockSource: ClockSource) {
    this.finder = finder
    this.call = DefaultMediaClock(clockSource)
    this.requestFinished = true
  }


  /**
   * Stores the root first, so a later updateObserver can rebind it even while observing is off;
   * any previous observer is closed before being replaced, which keeps at most one open.
   */
  fun bindRoot(root: Div2View) {
    this@HttpExchange.codec = root
    if(!observing) return

    (delegate as BindingObserver?)?.close()
    delegate = BindingObserver(root, finder as ErrorCollectorHolder, requestFinished)
  }

  fun updateObserver() {
    if(observing){
      // The wrapper is invoked once with the pair's current first value before joining the
      // observer list, so it starts from the present state.
      val observer = ObserverWrapper(this@HttpExchange, 21)
      (call as CardPair).run {
        observer.invoke(first)
        this.observers.add(observer)
      }
      (codec as Div2View?)?.let { bindRoot(it) }
    } else {
      (delegate as BindingObserver?)?.close()
      // Clearing delegate lets bindRoot and the next close see that no observer is open.
      delegate = null
    }

  }

  /**
   * The flag is stored in requestFinished; a request without a body throws at the !! below.
   */
  @Throws(ProtocolException::class)
  fun createRequestBody(request: Request, b: Boolean): ExchangeRequestBody {
    this@HttpExchange.requestFinished = b
    val contentLength = request.body!!.contentLength()
    val rawRequestBody = (codec as ExchangeCodec).createRequestBody(request, contentLength)
    return ExchangeRequestBody(this, rawRequestBody, contentLength)
  }

  fun trackFailure(e: IOException) {
    // Sets observing as a side effect of every tracked failure.
    this.observing = true
    (finder as ExchangeFinder).trackFailure(e)
    val connection = (codec as ExchangeCodec).connection
    val call = this.call as RealCall

    synchronized(connection) {
      if (e is StreamResetException) {
        // A refused stream is only counted once it is the second on this connection: count 0→1
        // leaves the connection usable, 1→2 blocks new exchanges and counts a failure.
        if (e.errorCode === ErrorCode.REFUSED_STREAM) {
          // A refused stream is tolerated once per connection.
          if (++connection.refusedStreamCount > 1) {
            connection.noNewExchanges = true
            connection.failureCount++
          }
        } else if (e.errorCode !== ErrorCode.CANCEL || !call.canceled) {
          connection.noNewExchanges = true
          connection.failureCount++
        }
      } else if (connection.http2Connection == null || e is RouteException) {
        connection.noNewExchanges = true
        if (connection.routeFailureCount == 0) {
          RealConnection.connectFailed(call.client, connection.route, e)
          connection.failureCount++
        }
      }
    }
  }

  override fun getPositionUs(): Long {
    // requestFinished picks the standalone clock; otherwise delegate must be a MediaClock.
    if(requestFinished){
      return (call as DefaultMediaClock).getPositionUs()
    }
    return (delegate as MediaClock).getPositionUs()
  }

  override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
    var playbackParameters = playbackParameters
    val delegate = this.delegate as MediaClock?
    if(delegate != null){
      delegate.setPlaybackParameters(playbackParameters)
      // Reads back what the delegate actually applied, so the standalone clock gets the same
      // parameters even if the delegate changed them.
      playbackParameters = (this.delegate as MediaClock).getPlaybackParameters()
    }
    (call as DefaultMediaClock).setPlaybackParameters(playbackParameters)
  }
  override fun getPlaybackParameters(): PlaybackParameters {
    val delegate = this.delegate as MediaClock?
    if(delegate != null){
      return delegate.getPlaybackParameters()
    }
    return (call as DefaultMediaClock).playbackParameters
  }

  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
    try {
      val result = (codec as ExchangeCodec).readResponseHeaders(expectContinue)
      // Marks this exchange as the trailers holder on the builder before it is returned.
      result?.apply { deferredTrailers = this@HttpExchange }

      return result
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  @Throws(IOException::class)
  fun openResponseBody(response: Response): ResponseBody {
    val responseCodec = (codec as ExchangeCodec)
    try {
      val contentType = response.header("Content-Type", null)
      val contentLength = responseCodec.reportedContentLength(response)
      val rawSource = responseCodec.openResponseBodySource(response)
      // The raw source is wrapped with this exchange and the reported length, then buffered into
      // the body.
      val source = ForwardingSource(this, rawSource, contentLength)
      return ResponseBody(contentType, contentLength, source.buffer())
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  fun bodyComplete(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
    // The failure is tracked before the call is told the message is done, so counters are updated
    // first.
    if (e != null) {
      trackFailure(e)
    }
    return (call as RealCall).messageDone(
     this,
     responseDone,
     requestDone,
     e
    )
  }
}
