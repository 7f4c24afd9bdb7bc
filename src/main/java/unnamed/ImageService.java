package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the photo service (id 13) for screens: avatars of users and images by id,
 * from the caches or fetched, and the upload of the user's own photo.
 */
public interface ImageService extends IInterface {

    /** The avatar of a user when it is at hand; otherwise null, and callback runs once it came. */
    Bitmap getAvatar(long userId, Runnable callback) throws RemoteException;

    /** The image of the given id when it is at hand; otherwise null, and callback runs once it came. */
    Bitmap getImage(long imageId, Runnable callback) throws RemoteException;

    /** Sets the user's photo from its bytes (JPEG or PNG). */
    boolean uploadUserPhoto(byte[] photo) throws RemoteException;

    /** Sets the user's photo from an address the server can fetch. */
    boolean uploadUserPhotoFromUri(Uri photoUri) throws RemoteException;
}
