/*
 * Lets an AccountDeleteResponse protobuf message pass through a Parcel by way of ProtoParcelable.
 * Callers wrap a received response with the MessageMicro constructor or restore one from a Parcel,
 * and parseMessage decodes raw bytes into the concrete type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDeleteResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around an AccountDeleteResponse.
 */
public class IUserAccountDeleteResponse extends ProtoParcelable<AccountDeleteResponse> {

    public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR =
        new ReflectiveParcelableCreator(IUserAccountDeleteResponse.class);

    public IUserAccountDeleteResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountDeleteResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A new response per call means nothing carries over from earlier decodes; mergeFrom returns
     * it, or throws when the bytes do not parse.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new AccountDeleteResponse().mergeFrom(data);
    }
}
