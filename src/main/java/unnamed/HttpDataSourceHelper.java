package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

/**
 * Static helper with no state; each call is forwarded to the factory.
 */
public abstract class HttpDataSourceHelper {

    /** Creates a data source with the given factory. */
    public static DataSource create(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }

}
