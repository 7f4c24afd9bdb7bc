/*
 * Carries a PlatformAccountLinkResetResponse protobuf message across a Parcel by subclassing
 * ProtoParcelable. The MessageMicro constructor wraps a built message, the Parcel constructor
 * restores one, and parseMessage turns raw bytes into a fresh instance of that type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkResetResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a PlatformAccountLinkResetResponse.
 */
public class IResetPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkResetResponse> {

    public static final Parcelable.Creator<IResetPlatformAccountLinkResponse> CREATOR =
        new ReflectiveParcelableCreator(IResetPlatformAccountLinkResponse.class);

    public IResetPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IResetPlatformAccountLinkResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, so the decoded type cannot change in a subclass; mergeFrom fills the new message and
     * returns it, or throws on malformed data.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PlatformAccountLinkResetResponse().mergeFrom(data);
    }
}
