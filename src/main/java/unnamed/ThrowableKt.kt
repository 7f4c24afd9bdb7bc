/*
 * Adds two Throwable helpers: one records a suppressed exception unless it is the same object, and
 * one renders the full stack trace as a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.addSuppressedIfDistinct(exception: Throwable) {
  // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the same
  // object is skipped.
  if (this !== exception) {
    this.addSuppressed(exception)
  }
}

fun Throwable.stackTraceToString(): String {
  val result = StringWriter()
  val writer = PrintWriter(result)
  this.printStackTrace(writer)
  writer.flush()
  return result.toString()
}
