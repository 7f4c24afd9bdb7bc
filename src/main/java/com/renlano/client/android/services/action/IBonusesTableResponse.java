/*
 * Carries a RangeListResponse across a Parcel as its serialized bytes, relying on ProtoParcelable
 * for writing and on parseMessage for reading.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RangeListResponse;
import unnamed.ReflectiveParcelableCreator;

public class IBonusesTableResponse extends ProtoParcelable<RangeListResponse> {

    public IBonusesTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IBonusesTableResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a fresh RangeListResponse. Malformed bytes raise
        // InvalidProtocolBufferMicroException out of the Parcel constructor.
        return new RangeListResponse().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IBonusesTableResponse> CREATOR = new ReflectiveParcelableCreator(IBonusesTableResponse.class);
}
