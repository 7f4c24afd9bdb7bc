/*
 * Fetches the lobby banners from the server and hands them to registered IAdsCallback listeners.
 * Activation runs loadBanners on the executor, which turns each SettingsMessage of the call-1
 * answer into a banner, swaps the stored list and tells the listeners. Deactivation clears
 * initialized, so the next activation loads again. Screens use the single Stub from getService,
 * and server answers reach deliverResponse through parseMessage and handleMessage.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads service (id 12): the lobby banners the server offers, loaded once the service is active.
 * Calls (see ProfileServiceHost.call): 1 the banners (no argument), answered with a MessageList of
 * SettingsMessage, one a banner: name, url the picture, note the game:// link.
 */
public final class AdsService extends AuthAwareComponent {

    public static final int CALL_BANNERS = 1;
    /**
     * Given to ResponseEnvelope in parseMessage. Slot 1, the number of CALL_BANNERS, holds
     * MessageList, the answer type of that call.
     */
    public static final Class<?>[] FIELD_TYPES = {null, MessageList.class};

    /** Whether the banners were loaded in this session. */
    public boolean initialized;
    /** The IAdsCallback listeners. */
    public CopyOnWriteArrayList listeners;
    /** The ad providers of the app (ad SDK stand-ins). */
    public ArrayList providers;
    private final ArrayList<IHomeAdsBanner> banners = new ArrayList<>();
    private Stub stub;

    public AdsService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        // An activation while already loaded does nothing, so the banners are fetched once per
        // active period.
        if (active && !initialized) {
            execute(this::loadBanners);
        } else if (!active) {
            initialized = false;
        }
    }

    private void loadBanners() {
        ArrayList<IHomeAdsBanner> loaded = new ArrayList<>();
        // The new banners are gathered in a local list first. On a failed call or a bad answer,
        // the stored banners, initialized and the listeners are all left as they were.
        try {
            MessageList answer = call(CALL_BANNERS, null, MessageList.class);
            for (SettingsMessage item : answer.items(SettingsMessage.class)) {
                loaded.add(new IHomeAdsBanner(item.name, item.url, item.note));
            }
        } catch (RequestException | InvalidProtocolBufferMicroException e) {
            Log.w(serviceName, "Can't load the banners", e);
            return;
        }
        // The swap happens under the banners lock, so getBanner and registerCallback see either
        // the whole old list or the whole new one.
        synchronized (banners) {
            banners.clear();
            banners.addAll(loaded);
        }
        // Set only after the swap, so any callback registering from here on gets the new list.
        initialized = true;
        // Every listener receives the same loaded list object. A RemoteException from one listener
        // is logged, and the rest are still told.
        for (Object callback : listeners) {
            try {
                ((IAdsCallback) callback).onBannersLoaded(loaded);
            } catch (RemoteException e) {
                Log.w(serviceName, "ads callback failed", e);
            }
        }
    }

    /** Puts a banner in front of the user: the listeners add it to what they show. */
    public void showBanner(IHomeAdsBanner banner) {
        // The banner is not added to banners, so getBanner and later registrations don't see it.
        for (Object callback : listeners) {
            try {
                ((IAdsCallback) callback).onBannerAdded(banner);
            } catch (RemoteException e) {
                Log.w(serviceName, "ads callback failed", e);
            }
        }
    }

    @Override
    public synchronized IInterface getService() {
        if (stub == null) {
            stub = new Stub();
        }
        return stub;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        MessageMicro answer = ((ResponseEnvelope) message).message;
        // An envelope without a message is reported as not handled.
        if (answer == null) {
            return false;
        }
        deliverResponse(answer);
        return true;
    }

    /** The IAdsService the screens get. */
    private final class Stub extends Binder implements IAdsService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public IHomeAdsBanner getBanner(String name) {
            synchronized (banners) {
                for (IHomeAdsBanner banner : banners) {
                    if (banner.name != null && banner.name.equals(name)) {
                        return banner;
                    }
                }
            }
            return null;
        }

        @Override
        public void registerCallback(IAdsCallback callback) throws RemoteException {
            // A callback already present (by equals) is not added a second time.
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
            // A registration after a load gets a copy of the current banners at once. The call is
            // made while the banners lock is held, and a RemoteException goes back to the caller.
            if (initialized) {
                synchronized (banners) {
                    callback.onBannersLoaded(new ArrayList<>(banners));
                }
            }
        }

        @Override
        public void unregisterCallback(IAdsCallback callback) {
            listeners.remove(callback);
        }
    }
}
