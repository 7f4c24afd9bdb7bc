/*
 * Lets a PaymentSystemsResponseProto cross a Parcel boundary. The CREATOR field gives Android a
 * way to rebuild instances, and parseMessage supplies the byte-to-proto step for this concrete
 * message type.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentSystemsResponseProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * Parcelable wrapper around a PaymentSystemsResponseProto. Declares a message constructor and
 * a Parcel constructor.
 */
public class IPaymentSystemsResponse extends ProtoParcelable<PaymentSystemsResponseProto> {

    public static final Parcelable.Creator<IPaymentSystemsResponse> CREATOR =
        new ReflectiveParcelableCreator(IPaymentSystemsResponse.class);

    public IPaymentSystemsResponse(MessageMicro message) {
        super(message);
    }

    public IPaymentSystemsResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data)
            throws InvalidProtocolBufferMicroException {
        // A fresh proto per call means nothing from an earlier parse leaks in. Bytes that are not
        // a valid message throw InvalidProtocolBufferMicroException.
        return new PaymentSystemsResponseProto().mergeFrom(data);
    }
}
