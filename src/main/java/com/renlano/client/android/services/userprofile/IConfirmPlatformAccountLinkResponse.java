/*
 * Lets a PlatformAccountLinkConfirmResponse protobuf message pass through a Parcel on top of
 * ProtoParcelable. The MessageMicro constructor wraps a message already built, the Parcel
 * constructor restores one, and parseMessage decodes raw bytes into a fresh instance of that type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkConfirmResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a PlatformAccountLinkConfirmResponse.
 */
public class IConfirmPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkConfirmResponse> {

    public static final Parcelable.Creator<IConfirmPlatformAccountLinkResponse> CREATOR =
        new ReflectiveParcelableCreator(IConfirmPlatformAccountLinkResponse.class);

    public IConfirmPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmPlatformAccountLinkResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Chaining works because mergeFrom hands back the message it filled; being final, this keeps
     * the decoded type fixed, and malformed data makes it throw.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PlatformAccountLinkConfirmResponse().mergeFrom(data);
    }
}
