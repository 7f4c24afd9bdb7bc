/*
 * Wraps a CheckOrderResponseProto so it can travel through an Android Parcel. One constructor
 * takes a message that is already built, the other rebuilds one from a Parcel, and parseMessage
 * supplies the step from bytes to proto.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CheckOrderResponseProto;
import unnamed.ReflectiveParcelableCreator;

public class ICheckOrderResponse extends ProtoParcelable<CheckOrderResponseProto> {

    public static final Parcelable.Creator<ICheckOrderResponse> CREATOR =
        new ReflectiveParcelableCreator(ICheckOrderResponse.class);

    public ICheckOrderResponse(MessageMicro message) {
        super(message);
    }

    public ICheckOrderResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Parses into a new, empty proto on each call, so the result holds only what data encodes.
        // Malformed bytes raise InvalidProtocolBufferMicroException.
        return new CheckOrderResponseProto().mergeFrom(data);
    }
}
