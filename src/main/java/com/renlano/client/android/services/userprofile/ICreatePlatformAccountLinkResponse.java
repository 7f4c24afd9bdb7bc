/*
 * Carries a PlatformAccountLinkCreateResponse protobuf message through a Parcel by subclassing
 * ProtoParcelable. A held response is wrapped via the MessageMicro constructor, a parceled one
 * restored via the Parcel constructor, and parseMessage turns raw bytes into a new message of that
 * type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkCreateResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a PlatformAccountLinkCreateResponse.
 */
public class ICreatePlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkCreateResponse> {

    public static final Parcelable.Creator<ICreatePlatformAccountLinkResponse> CREATOR =
        new ReflectiveParcelableCreator(ICreatePlatformAccountLinkResponse.class);

    public ICreatePlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public ICreatePlatformAccountLinkResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Each call starts from an empty message, so nothing from an earlier decode leaks in;
     * mergeFrom returns that same message, or throws when the bytes do not parse.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PlatformAccountLinkCreateResponse().mergeFrom(data);
    }
}
