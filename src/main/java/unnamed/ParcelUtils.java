package unnamed;

import com.renlano.client.android.app.base.R;

/**
 * Constants of the stored server configuration.
 */
public final class ParcelUtils {

    /** Resource holding the version of the bundled server configuration. */
    public static final int CONFIG_VERSION = R.integer.server_configuration_version;

    private ParcelUtils() {
    }
}
