/*
 * Defines an IOException for failed file operations. Its three-argument constructor builds the
 * message from a file, an optional second file and an optional reason.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException : IOException {

  constructor() : super()

  constructor(message: String?) : super(message)

  constructor(file: File, target: File?, reason: String?) : super(buildMessage(file, target, reason))

  constructor(cause: Throwable?) : super(cause)

  companion object {
    // Example: file a.txt, target b.txt and reason "denied" give "a.txt -> b.txt: denied"; with
    // both optional values null the message is just the file.
    private fun buildMessage(
      file: File,
      target: File?,
      reason: String?
    ) = buildString {
      append(file)
      if (target != null) {
        append(" -> " + target)
      }
      if (reason != null) {
        append(": " + reason)
      }
    }
  }
}
