/*
 * Fails when the creator is built, not at the first unparcel, if the type lacks a public Parcel
 * constructor; createFromParcel and newArray both work from the stored type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Parcelable creator for classes that read themselves in a constructor taking the Parcel.
 * The constructor is looked up once; a failure while reading is rethrown unchecked.
 */
public final class ReflectiveParcelableCreator<T> implements Parcelable.Creator<T> {

    public final Class<T> type;
    private final Constructor<T> constructor;

    public ReflectiveParcelableCreator(Class<T> type) {
        this.type = type;
        try {
            // getConstructor sees only public constructors, so a non-public Parcel constructor
            // also ends in IllegalArgumentException.
            constructor = type.getConstructor(Parcel.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no constructor taking a Parcel", e);
        }
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            return constructor.newInstance(in);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Can't read " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + type.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        // Array.newInstance builds an array of the real element type, so the unchecked cast holds;
        // all slots start null.
        return (T[]) Array.newInstance(type, size);
    }
}
