/*
 * Lets a FindUsersBySocialIdResponse protobuf message travel in a Parcel through ProtoParcelable.
 * The MessageMicro constructor wraps a built message, the Parcel constructor restores one, and
 * parseMessage decodes bytes into a fresh instance of that type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FindUsersBySocialIdResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a FindUsersBySocialIdResponse.
 */
public class IFindUsersBySocialIdResponse extends ProtoParcelable<FindUsersBySocialIdResponse> {

    public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR =
        new ReflectiveParcelableCreator(IFindUsersBySocialIdResponse.class);

    public IFindUsersBySocialIdResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersBySocialIdResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, so the decoded type stays FindUsersBySocialIdResponse; mergeFrom fills the new
     * message and returns it, or throws when the bytes do not parse.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new FindUsersBySocialIdResponse().mergeFrom(data);
    }
}
