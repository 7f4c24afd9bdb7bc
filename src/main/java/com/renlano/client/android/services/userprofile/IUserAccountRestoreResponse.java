/*
 * Carries a UserAccountRestoreResponse protobuf message through a Parcel by extending
 * ProtoParcelable. One constructor wraps a message already held, the other rebuilds one from a
 * Parcel, and parseMessage decodes raw bytes into that response type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserAccountRestoreResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a UserAccountRestoreResponse.
 */
public class IUserAccountRestoreResponse extends ProtoParcelable<UserAccountRestoreResponse> {

    public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR =
        new ReflectiveParcelableCreator(IUserAccountRestoreResponse.class);

    public IUserAccountRestoreResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountRestoreResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Decoding fills a fresh UserAccountRestoreResponse, which mergeFrom returns; data that does
     * not parse throws InvalidProtocolBufferMicroException rather than yielding a partial message.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new UserAccountRestoreResponse().mergeFrom(data);
    }
}
