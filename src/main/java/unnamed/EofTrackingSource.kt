/*
 * Wraps a delegate source and calls finish() when the delegate first reports end of stream, or on
 * close if it never did; once end is reached, later reads return -1 without calling the delegate.
 */
package unnamed

class EofTrackingSource(delegate: Source) : ForwardingSource(delegate) {
  var eof = false

  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (eof) return -1L

    val read = super.read(sink, byteCount)
    if (read == -1L) {
      eof = true
      finish()
      return -1L
    }
    return read
  }

  override fun close() {
    if (closed) return
    if (!eof) {
      finish()
    }
    closed = true
  }
}
