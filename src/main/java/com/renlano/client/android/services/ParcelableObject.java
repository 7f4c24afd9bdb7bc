/*
 * Parcels the single Parcelable held in value by writing it with writeParcelable; reading it back
 * is left to the CREATOR.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableObjectCreator;

public class ParcelableObject implements Parcelable {

    public Parcelable value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(value, flags);
    }

    public static final Parcelable.Creator<ParcelableObject> CREATOR = new ParcelableObjectCreator(13);
}
