/*
 * Serves pictures and photo uploads to the screens through a Binder stub that implements
 * ImageService. A cache miss in getAvatar or getImage queues the id with its loader and may start
 * a fetch round, which is handed to execute. Each round takes avatars before images, calls the
 * server once per id and gives each decoded bitmap, or null, back to its loader. The fetching and
 * fetchAgain flags are guarded by this object's monitor; they keep at most one round running and
 * make a start request that arrives mid-round begin another round once the current one ends. An
 * upload returns true only when the server's status code is 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * The photo service (id 13): avatars and images, cached in memory and on disk and fetched one at a
 * time off the main thread; the upload of the user's photo. Calls (see ProfileServiceHost.call):
 * 1 avatar of user firstId and 2 image firstId (IdPairRequest), answered with the picture's bytes
 * in an IntBytesMessage (none: no picture); 3 upload photo bytes (IntBytesMessage) and 4 upload
 * from an address (StringRequest), answered with an OperationStatus.
 */
public final class PhotoService extends AuthAwareComponent {

    public static final int CALL_AVATAR = 1;
    public static final int CALL_IMAGE = 2;
    public static final int CALL_UPLOAD = 3;
    public static final int CALL_UPLOAD_URI = 4;
    /**
     * Indexed by call number, this gives the answer type of each call; index 0 is unused. It is
     * handed to ResponseEnvelope when replies are parsed.
     */
    public static final Class<?>[] FIELD_TYPES = {
            null, IntBytesMessage.class, IntBytesMessage.class, OperationStatus.class, OperationStatus.class};

    public ImageCache avatarCache;
    public ImageCache imageCache;
    public AvatarLoader avatarLoader;
    public ImageLoader imageLoader;
    /** Told when a fetch round begins (onAvatarsRequested). */
    public PhotoTask listener;
    /**
     * Both flags are guarded by this object's monitor. fetching is true from the moment a round is
     * scheduled until it finishes. fetchAgain records a start request that came in during that
     * time.
     */
    private boolean fetching;
    private boolean fetchAgain;
    private Stub stub;

    public PhotoService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    public void registerListener(PhotoTask listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        // Avatar loading is paused while the service is inactive, and a new round starts as soon
        // as the service becomes active again.
        avatarLoader.setPaused(!active);
        if (active) {
            startFetching();
        }
    }

    /** Fetches what the loaders queued, unless a fetch is under way. */
    public void startFetching() {
        synchronized (this) {
            if (fetching) {
                // Example: a second avatar miss during a round sets fetchAgain instead of running
                // a second loop. The running round's finally block then starts a fresh round.
                fetchAgain = true;
                return;
            }
            fetching = true;
        }
        execute(this::fetchQueued);
    }

    private void fetchQueued() {
        try {
            // Avatars come first: after each avatar the loop checks the avatar queue again before
            // it takes an image. The round ends when both queues are empty or the service becomes
            // inactive.
            while (active) {
                Long userId = avatarLoader.next();
                if (userId != null) {
                    avatarLoader.onLoaded(userId, fetch(CALL_AVATAR, userId));
                    continue;
                }
                Long imageId = imageLoader.next();
                if (imageId == null) {
                    break;
                }
                imageLoader.onLoaded(imageId, fetch(CALL_IMAGE, imageId));
            }
        } finally {
            // The flags are reset inside finally, so an exception thrown by a loader still clears
            // fetching. A start request that arrived mid-round is replayed only after fetching is
            // cleared, so that request can claim the next round.
            boolean again;
            synchronized (this) {
                fetching = false;
                again = fetchAgain;
                fetchAgain = false;
            }
            if (again) {
                startFetching();
            }
        }
    }

    /** One picture from the server; null when there is none or it could not be had. */
    private Bitmap fetch(int method, long id) {
        IdPairRequest argument = new IdPairRequest(method);
        argument.hasFirstId = true;
        argument.firstId = id;
        try {
            IntBytesMessage answer = call(method, argument, IntBytesMessage.class);
            byte[] data = answer.bytesValue.toByteArray();
            // An empty byte string means the server has no picture. decodeByteArray also yields
            // null for bytes it cannot decode.
            return data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (RequestException e) {
            Log.w(serviceName, "Can't fetch picture " + id, e);
            return null;
        }
    }

    private boolean upload(int method, MessageMicro argument) {
        try {
            OperationStatus status = call(method, argument, OperationStatus.class);
            // Only status code 0 counts as success. Any other code, or a failed request, gives
            // false.
            return status.code == 0;
        } catch (RequestException e) {
            Log.w(serviceName, "Can't upload the user photo", e);
            return false;
        }
    }

    @Override
    public void onLowMemory() {
        avatarCache.clear();
        imageCache.clear();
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
        // An envelope that carries no message is reported as not handled by returning false.
        if (answer == null) {
            return false;
        }
        deliverResponse(answer);
        return true;
    }

    /** The ImageService the screens get. */
    private final class Stub extends Binder implements ImageService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public Bitmap getAvatar(long userId, Runnable callback) {
            Bitmap avatar = avatarCache.get(userId);
            // The cached bitmap, or null, is returned at once. On a miss the callback stays with
            // the loader, and a round starts only when request returns true.
            if (avatar == null && avatarLoader.request(userId, callback)) {
                startFetching();
            }
            return avatar;
        }

        @Override
        public Bitmap getImage(long imageId, Runnable callback) {
            Bitmap image = imageCache.get(imageId);
            if (image == null && imageLoader.request(imageId, callback)) {
                startFetching();
            }
            return image;
        }

        @Override
        public boolean uploadUserPhoto(byte[] photo) {
            IntBytesMessage argument = new IntBytesMessage();
            argument.hasBytesValue = true;
            argument.bytesValue = ByteStringMicro.copyFrom(photo);
            return upload(CALL_UPLOAD, argument);
        }

        @Override
        public boolean uploadUserPhotoFromUri(Uri photoUri) {
            StringRequest argument = new StringRequest(CALL_UPLOAD_URI);
            argument.hasValue = true;
            // Only the address's string form is sent; the photo itself is not read here.
            argument.value = photoUri.toString();
            return upload(CALL_UPLOAD_URI, argument);
        }
    }
}
