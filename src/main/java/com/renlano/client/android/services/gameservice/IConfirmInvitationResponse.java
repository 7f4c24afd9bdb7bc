/*
 * Moves a ConfirmInvitationResponse protobuf between processes as a Parcelable, either wrapping a
 * message the caller already holds or rebuilding one from a Parcel, with parseMessage fixing the
 * protobuf type the bytes decode into.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.ConfirmInvitationResponse;

/**
 * Parcelable wrapper around a ConfirmInvitationResponse: the server's answer to confirming a table
 * invitation.
 */
public class IConfirmInvitationResponse extends ProtoParcelable<ConfirmInvitationResponse> {

    /**
     * The Parcelable contract requires this static CREATOR, which Android uses to recreate the
     * object from a Parcel.
     */
    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR =
        new ReflectiveParcelableCreator(IConfirmInvitationResponse.class);

    public IConfirmInvitationResponse(MessageMicro message) {
        super(message);
    }

    /**
     * May throw when the parceled bytes are not a valid message.
     */
    public IConfirmInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // parseMessage is final, so subclasses cannot change the decoded type, and merging into a
        // new instance means no earlier data leaks in.
        return new ConfirmInvitationResponse().mergeFrom(data);
    }
}
