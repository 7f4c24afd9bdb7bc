/*
 * Carries a FindUsersByNickResponse protobuf message through a Parcel by extending
 * ProtoParcelable. Callers wrap a received message with the MessageMicro constructor or restore
 * one with the Parcel constructor, and parseMessage decodes raw bytes into the concrete type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FindUsersByNickResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a FindUsersByNickResponse (one page of users found by nick).
 */
public class IFindUsersByNickResponse extends ProtoParcelable<FindUsersByNickResponse> {

    public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR =
        new ReflectiveParcelableCreator(IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A new response per call means only the fields present in the bytes are set; mergeFrom
     * returns it, or throws on malformed data.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new FindUsersByNickResponse().mergeFrom(data);
    }
}
