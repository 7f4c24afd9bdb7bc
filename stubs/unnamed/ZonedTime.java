// Stand-in for unnamed.ZonedTime (DivKit's date time value), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.TimeZone;

public final class ZonedTime {
    public long timeMillis;
    public TimeZone timeZone = TimeZone.getDefault();
}
