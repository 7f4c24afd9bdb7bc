/*
 * Moves a UserTicketProto protobuf message through a Parcel with ProtoParcelable doing the parcel
 * work. A held message goes in through the MessageMicro constructor, a parceled one comes back
 * through the Parcel constructor, and parseMessage decodes bytes into the concrete type.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserTicketProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * A tournament ticket the user holds.
 */
public class IUserTicketInfo extends ProtoParcelable<UserTicketProto> {

    public static final Parcelable.Creator<IUserTicketInfo> CREATOR = new ReflectiveParcelableCreator(IUserTicketInfo.class);

    public IUserTicketInfo(MessageMicro message) {
        super(message);
    }

    public IUserTicketInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A fresh UserTicketProto per call, so no fields carry over between decodes.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        UserTicketProto message = new UserTicketProto();
        message.mergeFrom(data);
        return message;
    }
}
