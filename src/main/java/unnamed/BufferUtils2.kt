package unnamed

val hexDigits = "0123456789abcdef".toByteArray()

/**
 * Walks the trie of [options] over the buffered bytes and returns the index of the selected
 * option, or -1. When the buffer ends before a match completes and [selectTruncated] is set,
 * returns -2.
 */
fun select(q: Buffer2, options: Options, selectTruncated: Boolean): Int {
  // An empty buffer cannot complete any match, so it counts as truncated when the caller asks for
  // that.
  val first = q.head ?: return if (selectTruncated) -2 else -1

  var head: Segment2? = first
  var pos: Int
  var limit: Int
  var data: ByteArray
  pos = first.pos
  limit = first.limit
  data = first.data

  val stack = options.quadrant
  var score = -1
  var i = 0

  loop@ while (true) {
    val byteString = stack[i++]
    val prefixIndex = stack[i++]
    // A non-negative prefix index is the best complete option so far, returned if a later byte
    // mismatches.
    if (prefixIndex != -1) score = prefixIndex
    if (head == null) break
    val next: Int
    // A negative count marks a run of -byteString bytes that must all match in order; a positive
    // count lists alternative bytes.
    if (byteString < 0) {
      val leftInRow = i + byteString * -1
      while (true) {
        // Masking makes the byte unsigned (0..255) to match the table entries.
        val expectByte = data[pos++].toInt() and 0xff
        val expected = stack[i++]
        if (expectByte != expected) return score
        val atCellEnd = i == leftInRow
        if (pos == limit) {
          head = head!!.next!!
          pos = head.pos
          limit = head.limit
          data = head.data
          // Segments form a ring, so returning to first means the buffer is used up; an unfinished
          // run is a truncated match.
          if (head === first) {
            if (!atCellEnd) {
              break@loop
            }
            head = null
          }
        }
        if (atCellEnd) {
          next = stack[i]
          break
        }
      }
    } else {
      val actual = data[pos++].toInt() and 0xff
      val rowEnd = i + byteString
      while (true) {
        if (i == rowEnd) return score
        if (actual == stack[i]) {
          next = stack[i + byteString]
          break
        }
        i++
      }
      if (pos == limit) {
        head = head!!.next!!
        pos = head.pos
        limit = head.limit
        data = head.data
        if (head === first) {
          head = null
        }
      }
    }
    // A non-negative next is the chosen option index; a negative one is the negated offset of the
    // next node.
    if (next >= 0) return next
    i = -next
  }

  if (selectTruncated) return -2
  return score
}

fun readUtf8Line(q: Buffer2, newline: Long): String {
  return when {
    // Drops a trailing "\r\n" as a unit: for "ab\r\n", newline is 3, so two bytes are read and two
    // skipped.
    newline > 0 && q.getByte(newline - 1) == '\r'.code.toByte() -> {
      // Read everything until '\r\n', then skip the '\r\n'.
      val result = q.readString(newline - 1, Charsets.UTF_8)
      val newlineLength = 2
      q.skip(newlineLength.toLong())
      result
    }

    else -> {
      // Read everything until '\n', then skip the '\n'.
      val result = q.readString(newline, Charsets.UTF_8)
      q.skip(1)
      result
    }
  }
}
