/*
 * Destination that takes byteCount bytes from a Buffer2 through write, with flush, close and an
 * okio Timeout.
 */
package unnamed;

import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer2 buffer2, long byteCount);
}
