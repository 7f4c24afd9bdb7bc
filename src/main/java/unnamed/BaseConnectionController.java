package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * The client connection as a binder interface (IClientConnection): connect to the configured
 * servers, log in, disconnect, and the session it holds.
 */
public abstract class BaseConnectionController extends Binder implements IInterface {

    public abstract boolean connect(IConnectionConfiguration configuration);

    public abstract boolean disconnect();

    public abstract boolean login();

    public abstract int getSessionId();

    public abstract String getAuthError();

    @Override
    public IBinder asBinder() {
        return this;
    }
}
