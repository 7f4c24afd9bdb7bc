/*
 * Puts a PaymentOperationResultProto into Parcel form for the payment services. Instances come
 * from a built message or from a Parcel, and parseMessage turns raw bytes back into this specific
 * proto type.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentOperationResultProto;
import unnamed.ReflectiveParcelableCreator;

public class IOperationResult extends ProtoParcelable<PaymentOperationResultProto> {

    public static final Parcelable.Creator<IOperationResult> CREATOR =
        new ReflectiveParcelableCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Each call decodes into a brand-new PaymentOperationResultProto. Invalid input surfaces
        // as InvalidProtocolBufferMicroException rather than as a partly filled result.
        return new PaymentOperationResultProto().mergeFrom(data);
    }
}
