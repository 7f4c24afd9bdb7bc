/*
 * Writes buffered bytes into a shared file handle at this sink's own position. Before each chunk
 * it seeks under the handle's monitor, so other streams on the same handle cannot interleave
 * between the seek and the write. Each write drains segments from the head of the source buffer,
 * recycles the emptied ones and advances position. Closing lowers the handle's open stream count
 * under its lock, and closes the underlying file only once the handle itself is closed.
 */
package unnamed

// Sink implementation that writes to this file handle
class FileHandleSink(val fileHandle: FileHandle) : Sink {

    override fun timeout(): Timeout = Timeout.NONE

    var closed = false
    var position: Long = 0

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        val handle = fileHandle
        var offset = position
        SharedHelpers.checkOffsetAndCount(source.size, 0L, byteCount)
        val end = offset + byteCount
        while (offset < end) {
            val head = source.head!!
            // Copies the smaller of what remains and what the head segment holds; for example,
            // with 10 bytes left and 4 readable, it copies 4.
            val toCopy = minOf(end - offset, (head.limit - head.pos).toLong()).toInt()
            val data = head.data
            val pos = head.pos
            synchronized(handle) {
                handle.randomAccessFile.seek(offset)
                handle.randomAccessFile.write(data, pos, toCopy)
            }
            head.pos += toCopy
            offset += toCopy
            source.size -= toCopy
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
        position += byteCount
    }

    override fun flush() {
        check(!closed) { "closed" }
        synchronized(fileHandle) {
            fileHandle.randomAccessFile.fd.sync()
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        val handle = fileHandle
        val lock = handle.lock
        lock.lock()
        try {
            // Only the last open stream of a closed handle closes the file
            if (--handle.openStreamCount != 0 || !handle.closed) return
        } finally {
            lock.unlock()
        }
        synchronized(handle) {
            handle.randomAccessFile.close()
        }
    }
}
