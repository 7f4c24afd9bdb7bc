/*
 * Moves a PlatformAccountLinksResponse protobuf message through a Parcel with ProtoParcelable. A
 * response already built goes in through the MessageMicro constructor, one stored in a Parcel
 * comes back through the Parcel constructor, and parseMessage decodes raw bytes into the concrete
 * type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinksResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a PlatformAccountLinksResponse (the platform accounts linked to the user).
 */
public class IPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinksResponse> {

    public static final Parcelable.Creator<IPlatformAccountLinkResponse> CREATOR =
        new ReflectiveParcelableCreator(IPlatformAccountLinkResponse.class);

    public IPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IPlatformAccountLinkResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Starting from a new response keeps each decode separate from the last; mergeFrom returns
     * that message, or throws InvalidProtocolBufferMicroException on bytes that do not parse.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PlatformAccountLinksResponse().mergeFrom(data);
    }
}
