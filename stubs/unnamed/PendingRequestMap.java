// Stand-in for unnamed.PendingRequestMap (Firebase Messaging's pending-request map, renamed in the
// bundled fragments): only the members the bundled code calls.
package unnamed;

import java.util.Map;

public class PendingRequestMap extends java.util.HashMap<String, Object> {
}
