/*
 * Moves a MemberRebuyProto protobuf message through a Parcel on top of ProtoParcelable. Callers
 * wrap a built message with the MessageMicro constructor or restore one with the Parcel
 * constructor, and parseMessage decodes raw bytes into the concrete type.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberRebuyProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * A member's rebuy or addon carried across the service binder.
 */
public class IMemberRebuyInfo extends ProtoParcelable<MemberRebuyProto> {

    public static final Parcelable.Creator<IMemberRebuyInfo> CREATOR = new ReflectiveParcelableCreator(IMemberRebuyInfo.class);

    public IMemberRebuyInfo(MessageMicro message) {
        super(message);
    }

    public IMemberRebuyInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Decoding starts from an empty MemberRebuyProto, so mergeFrom fills only the fields present
     * in the bytes, and being final, subclasses cannot swap the message type.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        MemberRebuyProto message = new MemberRebuyProto();
        message.mergeFrom(data);
        return message;
    }
}
