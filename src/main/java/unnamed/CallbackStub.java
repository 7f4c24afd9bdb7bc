/*
 * Receives callback transactions over Binder and turns most of them into tasks posted to the main
 * thread. asInterface gives a caller either this object, when it lives in the caller's own
 * process, or a CallbackProxy around the remote binder. onTransact checks the interface token and
 * reads each call's arguments from the Parcel in a fixed order per code. It then either posts a
 * Notify task built around this stub, or, for code 7, calls the callback directly and writes its
 * Bundle back.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ExtraCallbackInterface {
    /**
     * May be null; every dispatch path still consumes its arguments but then posts nothing, and
     * code 7 replies with a null result.
     */
    public final Callback callback;
    /**
     * Bound to the main Looper, so posted tasks run on the main thread rather than on the Binder
     * thread that received the call.
     */
    public final Handler handler;

    public CallbackStub(Callback callback) {
        super();
        this.callback = callback;
        // Registering this object under DESCRIPTOR lets queryLocalInterface return it in-process,
        // so asInterface can skip the proxy.
        this.attachInterface(this, DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static ExtraCallbackInterface asInterface(IBinder binder) {
        ExtraCallbackInterface result;
        if (binder == null) {
            result = null;
        } else {
            // A local match of the right type is used directly; any other binder, including a
            // local interface of another type, is wrapped in a proxy that forwards calls to it.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof ExtraCallbackInterface) {
                result = (ExtraCallbackInterface) localInterface;
            } else {
                CallbackProxy proxy = new CallbackProxy();
                proxy.remote = binder;
                result = proxy;
            }
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onExtraEvent(String name, Bundle extras) {
        // Without a callback the event is dropped instead of queued.
        if (this.callback == null) {
            return;
        }
        this.handler.post(new NotifyExtraTask(this, name, extras, 1));
    }

    @Override
    public final void onSessionEvent(Bundle extras) {
        if (this.callback == null) {
            return;
        }
        this.handler.post(new NotifySessionTask(this, extras, 1));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Only codes in the user call range 1 to 16777215 must carry the interface token;
        // enforceInterface throws SecurityException if it differs.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This code asks for the interface name, so it is answered with the descriptor before any
        // argument parsing.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Callback callback = this.callback;
        switch (code) {
            // Codes 5 and 4 go through onExtraEvent and onSessionEvent and then write an empty
            // success reply; the other notify codes write nothing into reply.
            case 5:
                onExtraEvent(data.readString(), (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;

            case 6: {
                // Arguments must be read in the order the sender wrote them: int, typed Uri, int
                // used as boolean, typed Bundle.
                int value = data.readInt();
                Uri uri = (Uri) NetworkUtils.readTypedObject(data, Uri.CREATOR);
                int flagValue = data.readInt();
                // Any nonzero int counts as true, e.g. 2 gives true.
                boolean flag = (flagValue != 0);
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null) {
                    return true;
                }
                handler.post(new NotifyUriTask(this, value, uri, flag, bundle));
                return true;
            }

            case 2: {
                int value = data.readInt();
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null) {
                    return true;
                }
                handler.post(new NotifyIntTask(this, value, bundle, 2));
                return true;
            }

            case 10: {
                int first = data.readInt();
                int second = data.readInt();
                int third = data.readInt();
                int fourth = data.readInt();
                int fifth = data.readInt();
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                handler.post(new NotifyLayoutTask(this, first, second, third, fourth, fifth, bundle));
                return true;
            }

            case 12: {
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                // Codes 12, 9 and 11 and onSessionEvent all post NotifySessionTask and differ only
                // in the trailing value: 0, 2, 3 and 1.
                handler.post(new NotifySessionTask(this, bundle, 0));
                return true;
            }

            case 3: {
                String name = data.readString();
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                handler.post(new NotifyExtraTask(this, name, bundle, 0));
                return true;
            }

            case 7: {
                String name = data.readString();
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                Bundle result;
                if (callback == null) {
                    result = null;
                } else {
                    // Runs synchronously on the calling Binder thread instead of through the
                    // handler, because the result must be in the reply before onTransact returns.
                    result = callback.extraCallbackWithResult(name, bundle);
                }
                // The exception header goes first and the result after it, the order in which the
                // caller reads them.
                reply.writeNoException();
                NetworkUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 8: {
                int first = data.readInt();
                int second = data.readInt();
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                handler.post(new NotifyIntBundleTask(this, first, second, bundle, 0));
                return true;
            }

            case 4: {
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                onSessionEvent(bundle);
                reply.writeNoException();
                return true;
            }

            case 9: {
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                handler.post(new NotifySessionTask(this, bundle, 2));
                return true;
            }

            case 11: {
                Bundle bundle = (Bundle) NetworkUtils.readTypedObject(data, Bundle.CREATOR);
                if (callback == null)
                    return true;
                handler.post(new NotifySessionTask(this, bundle, 3));
                return true;
            }
        }
        // Unknown codes fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
