package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Creator of ParcelableObject: reads back the wrapped value, written with its class name.
 */
public final class ParcelableObjectCreator implements Parcelable.Creator<ParcelableObject> {

    /** Kept from the creator's registration; the format does not depend on it. */
    public final int kind;

    public ParcelableObjectCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableObject createFromParcel(Parcel in) {
        ParcelableObject object = new ParcelableObject();
        // The value's class may come from any loader of the app.
        object.value = in.readParcelable(ParcelableObject.class.getClassLoader());
        return object;
    }

    @Override
    public ParcelableObject[] newArray(int size) {
        return new ParcelableObject[size];
    }
}
