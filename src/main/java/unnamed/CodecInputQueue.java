/*
 * Describes a queue that feeds input buffers to a codec. Buffers are identified by index and are
 * queued either plain or with CryptoInfo for encrypted content. Callers control the queue through
 * start, flush and shutdown, can collect deferred errors, and can block until pending queueing
 * completes.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.decoder.CryptoInfo;

public interface CodecInputQueue {

    public void start();

    public void flush();

    public void shutdown();

    public void queueInputBuffer(
            int index,
            int offset,
            int size,
            long presentationTimeUs,
            int flags);

    public void queueSecureInputBuffer(
            int index,
            int offset,
            CryptoInfo info,
            long presentationTimeUs,
            int flags);

    public void maybeThrowException();

    /**
     * Blocking call; an interrupted waiting thread gets InterruptedException, which callers must
     * handle.
     */
    public void waitUntilQueueingComplete() throws InterruptedException;

    public void setParameters(Bundle params);

}
