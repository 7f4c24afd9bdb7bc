/*
 * Wraps an LRU disk cache in a directory with a size limit, removing entries by a key derived from
 * the request URL. Close and flush pass straight through to that cache.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.Flushable
import java.io.IOException

internal class HttpCache(
	directory: File,
	maxSize: Long,
) : Closeable, Flushable {

	private val cache: LruDiskCache = LruDiskCache(directory, maxSize, TaskScheduler.DEFAULT)

	// No-op.
	@Synchronized fun clear() {
	}

	@Throws(IOException::class)
	fun remove(request: HttpRequest) {
		cache.remove(CommonUtils.cacheKey(request.url))
	}

	@Throws(IOException::class)
	override fun close() {
		cache.close()
	}

	@Throws(IOException::class)
	override fun flush() {
		cache.flush()
	}

}
