/*
 * Moves a FindUserByIdResponse protobuf message across a Parcel using ProtoParcelable. One
 * constructor wraps an existing message, the other reads one back from a Parcel, and parseMessage
 * decodes raw bytes into the concrete response type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FindUserByIdResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a FindUserByIdResponse.
 */
public class IFindUserByIdResponse extends ProtoParcelable<FindUserByIdResponse> {

    public static final Parcelable.Creator<IFindUserByIdResponse> CREATOR =
        new ReflectiveParcelableCreator(IFindUserByIdResponse.class);

    public IFindUserByIdResponse(MessageMicro message) {
        super(message);
    }

    public IFindUserByIdResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Returns the freshly built response that mergeFrom filled; undecodable bytes throw
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new FindUserByIdResponse().mergeFrom(data);
    }
}
