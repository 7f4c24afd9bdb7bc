package unnamed;

import java.util.Set;

import ru.ok.android.sdk.OkRequestMode;

/**
 * Request modes of the social API client.
 */
public final class ApiConstants {

    /** Signed requests, the client's default. */
    public static final Set<OkRequestMode> DEFAULT = OkRequestMode.Companion.getDEFAULT();

    private ApiConstants() {
    }
}
