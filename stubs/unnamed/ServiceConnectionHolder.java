// Stand-in for unnamed.ServiceConnectionHolder (a media browser service's client connection,
// renamed in the bundled fragments), a library internal that only the bundled library fragments
// (TaskRunnable3) name (not served): only the members they use. No such service runs here.
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

public class ServiceConnectionHolder {
    /** The service: its connected clients by their binder. */
    public static class Owner {
        public final HashMap<IBinder, Object> clients = new HashMap<>();
    }

    /** One client's connection: the messenger it is reached through. */
    public static class Connection {
        public Object messenger;
    }

    public final Owner owner = new Owner();
    public final Connection connection = new Connection();
}
