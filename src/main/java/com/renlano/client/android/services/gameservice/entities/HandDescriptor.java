/*
 * Parcels the hole cards at one table place as five ints: the place number, then suit and value
 * for the first card, then suit and value for the second. createFromParcel reads them back in the
 * same order writeToParcel writes them, building each Card from its suit and value pair.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Card;

/** The two hole cards dealt at a place (face-down cards have suit and value -1). */
public class HandDescriptor implements Parcelable {

    public static final Parcelable.Creator<HandDescriptor> CREATOR = new Parcelable.Creator<HandDescriptor>() {
        @Override
        public HandDescriptor createFromParcel(Parcel in) {
            HandDescriptor d = new HandDescriptor();
            d.placeNumber = in.readInt();
            // Java evaluates arguments left to right, so suit is read before value, which matches
            // the write order; swapping the reads would swap suit and value.
            d.firstCard = new Card(in.readInt(), in.readInt());
            d.secondCard = new Card(in.readInt(), in.readInt());
            return d;
        }

        @Override
        public HandDescriptor[] newArray(int size) {
            return new HandDescriptor[size];
        }
    };

    public int placeNumber;
    public Card firstCard;
    public Card secondCard;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(placeNumber);
        // Both cards must be non-null before parceling, because their fields are read without a
        // check.
        out.writeInt(firstCard.suit);
        out.writeInt(firstCard.value);
        out.writeInt(secondCard.suit);
        out.writeInt(secondCard.value);
    }
}
