/*
 * An IOException that keeps the response header map, with the given exception recorded as its
 * cause.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class InvalidResponseHeadersException extends IOException {
    public final Map responseHeaders;
    public InvalidResponseHeadersException(DataSpec dataSpec, Uri uri, Map responseHeaders, long length, Exception cause) {
        super(cause);
        this.responseHeaders = responseHeaders;
    }
}
