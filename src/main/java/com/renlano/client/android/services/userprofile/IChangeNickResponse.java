/*
 * Carries a ChangeNickResponse protobuf message through a Parcel by extending ProtoParcelable.
 * Callers wrap a received response with the MessageMicro constructor or restore one from a Parcel,
 * and parseMessage decodes raw bytes into the concrete type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ChangeNickResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a ChangeNickResponse.
 */
public class IChangeNickResponse extends ProtoParcelable<ChangeNickResponse> {

    public static final Parcelable.Creator<IChangeNickResponse> CREATOR =
        new ReflectiveParcelableCreator(IChangeNickResponse.class);

    public IChangeNickResponse(MessageMicro message) {
        super(message);
    }

    public IChangeNickResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * mergeFrom returns the message it filled, so the new instance is returned directly; bad bytes
     * throw instead of yielding a partial result.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new ChangeNickResponse().mergeFrom(data);
    }
}
