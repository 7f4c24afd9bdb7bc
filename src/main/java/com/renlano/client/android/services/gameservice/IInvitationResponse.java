package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InvitationResponseProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * The answer to an invitation to a table (accepted, declined, expired) as the operation result
 * the server sent, carried across the service binder.
 */
public class IInvitationResponse extends ProtoParcelable<InvitationResponseProto> {

    public static final Parcelable.Creator<IInvitationResponse> CREATOR =
        new ReflectiveParcelableCreator(IInvitationResponse.class);

    public IInvitationResponse(MessageMicro message) {
        super(message);
    }

    public IInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new InvitationResponseProto().mergeFrom(data);
    }
}
